/*
 * Holds the password-expired screen's state: pinCode carries the PIN passed in, and state holds
 * one of two PasswordExpiredState values, changed or cancelled, which PasswordExpiredStateObserver
 * handles.
 */
package nl.jalsatra.android.user.passwordexpired

import androidx.lifecycle.MutableLiveData
import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import logging.ReadOnlySubject
import app.util.AnalyticsService

class PasswordExpiredViewModel(
    val config: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    sealed class PasswordExpiredState {

        object PasswordExpiredChanged : PasswordExpiredState()
        object PasswordExpiredCancelled : PasswordExpiredState()
    }

    val pinCode = MutableLiveData<String>()

    val state = MutableLiveData<PasswordExpiredState>()
}
