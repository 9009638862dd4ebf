/*
 * Holds the change-password form state as LiveData, starting with empty strings and idle flags,
 * and derives two flags from it. newPasswordValid is recalculated when the new password or its
 * confirmation changes. submitEnabled is recalculated when busy or newPasswordValid changes, so
 * each change flows from input to validity to the submit flag. The companion functions hold the
 * rules that both mediators call, and they read the current values back from the model.
 */
package nl.jalsatra.android.user.changepassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import app.util.AnalyticsService
import app.util.SessionService
import logging.ReadOnlySubject

class ChangePasswordViewModel(
        val sessionService: SessionService,
        analyticsService: AnalyticsService,
        config: ReadOnlySubject<Config>,
        val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService) {

    /**
     * Reads the config value once at construction, so later config changes do not reach this
     * field.
     */
    val loginFeature = MutableLiveData<Feature>().apply { value = config.value.features.login }

    val loading = MutableLiveData<Boolean>().apply { value = false }
    val formEnabled = MutableLiveData<Boolean>().apply { value = true }

    val currentPassword = MutableLiveData<String>().apply { value = "" }
    val enteredCurrentPassword = MutableLiveData<String>().apply { value = "" }
    val newPassword = MutableLiveData<String>().apply { value = "" }
    val confirmPassword = MutableLiveData<String>().apply { value = "" }

    val busy = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val error = MutableLiveData<Error>()

    init {
        // Created and set like the others, but never kept
        MutableLiveData<Boolean>().value = false
    }

    /**
     * MediatorLiveData only observes its sources while it has active observers; observing
     * submitEnabled counts, because submitEnabled adds this mediator as a source.
     */
    val newPasswordValid = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(newPassword) {
            value = isNewPasswordValid(this@ChangePasswordViewModel)
        }
        addSource(confirmPassword) {
            value = isNewPasswordValid(this@ChangePasswordViewModel)
        }
    }
    /**
     * Ignores loading and formEnabled, so only busy and the password checks affect this flag.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(busy) {
            value = canSubmit(this@ChangePasswordViewModel)
        }
        addSource(newPasswordValid) {
            value = canSubmit(this@ChangePasswordViewModel)
        }
    }

    companion object {

        /**
         * The new password must be non-blank and equal the confirmation. The length and character
         * rules apply to the confirmation. More than 11 means at least 12 characters, e.g. "Abcdefghij1!" passes
         * with 12.
         */
        fun isNewPasswordValid(model: ChangePasswordViewModel): Boolean {
            val newPassword = model.newPassword.value
            val newPasswordConfirm = model.confirmPassword.value
            // For example, if both fields are "abcdefghijk1!" (13 characters), every check passes
            // except the uppercase one. Kotlin's matches must match the whole string, which is why
            // each pattern has .* at both ends.
            return !newPassword.isNullOrBlank() &&
                    !newPasswordConfirm.isNullOrBlank() &&
                    newPassword == newPasswordConfirm &&
                    newPasswordConfirm.length > 11 &&
                    newPasswordConfirm matches Regex(".*[A-Z].*") &&
                    newPasswordConfirm matches Regex(".*[0-9].*") &&
                    newPasswordConfirm matches Regex(".*[!@#\$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*")
        }

        /**
         * Submitting is only enabled if the view model is not busy and the new password is valid.
         */
        fun canSubmit(model: ChangePasswordViewModel): Boolean = model.busy.value == false && model.newPasswordValid.value == true
    }
}
