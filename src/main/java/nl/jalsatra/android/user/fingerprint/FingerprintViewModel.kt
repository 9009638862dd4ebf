/*
 * Holds the state shared by FingerprintFragment, ActivateAction and BiometricCallback. This is the
 * session service for the cipher and PIN storage, the login feature read from config, and LiveData
 * for errors, loading and close actions. The callbacks write errors and closeActions, and the
 * fragment observes them to show dialogs or finish login.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AnalyticsService
import app.util.AppService
import app.util.SessionService
import app.util2.mapLiveData
import app.config.Config
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error

class FingerprintViewModel(
        val sessionService:SessionService,
        analyticsService:AnalyticsService,
        config: ReadOnlySubject<Config>,
        appService:AppService,
        ) : TrackingViewModel(analyticsService, 0) {

    @JvmField val brandName = "Example Game"

    //allow close of fragment with delay
    sealed class CloseAction {
        data class Close(val pinCode: String?) : CloseAction()
        data class CloseWithDelay(val pinCode: String?) : CloseAction()
    }
    /**
     * Returns true only for CloseWithDelay; a Close or null returns false.
     */
    object CloseWithDelayPredicate : (CloseAction?) -> Boolean {
        override fun invoke( data: CloseAction?): Boolean {
            return data is CloseAction.CloseWithDelay
        }
    }

    /**
     * Captures the login feature once at construction, so later config changes are not reflected
     * here.
     */
    @JvmField val featureData = MutableLiveData<Feature>().apply { value = config.value.features.login }
    @JvmField val emergencyAllowed = MutableLiveData<Boolean>()
    val errors = MutableLiveData<Error>()
    val closeActions = MutableLiveData<CloseAction>()
    @JvmField val loading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * For example, setting closeActions to CloseWithDelay(null) makes this true, and a later
     * Close(null) makes it false.
     */
    @JvmField val closeWithDelayEvents: LiveData<Boolean> = closeActions.mapLiveData(CloseWithDelayPredicate)
}
