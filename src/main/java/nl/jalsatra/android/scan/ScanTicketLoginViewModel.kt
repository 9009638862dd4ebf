/*
 * Holds the scan login screen's state: LiveData the screen binds to, one-shot events for its
 * buttons, and a LoginState built once from the config's anonymous scanning link. The link is read
 * when the object is constructed, so a later config change does not alter loginState.
 */
package nl.jalsatra.android.scan

import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.SessionService

class ScanTicketLoginViewModel(analyticsService: AnalyticsService, val sessionService: SessionService, val configSubject: ReadOnlySubject<Config>) :
    TrackingViewModel(analyticsService, 0) {

    val blockMessageVisible = MutableLiveData(false)

    @JvmField val error = MutableLiveData<Error>()

    private val anonymousScanAlternativeUrl: String? = configSubject.value.links.anonymousScanAlternative

    /** Scanning needs a login unless the config links an alternative for anonymous scanning. */
    val loginState = LoginState(anonymousScanAlternativeUrl)

    class LoginState(private val anonymousScanAlternativeUrl: String?) {
        // A null, empty or whitespace-only link means login is mandatory.
        fun isLoginMandatory() = anonymousScanAlternativeUrl.isNullOrBlank()
    }

    val primaryEvent = SingleEventLiveData<Unit?>()

    val secondaryEvent = SingleEventLiveData<Unit?>()

    val loginEvent = SingleEventLiveData<Unit>()

    val alternativeScanEvent = SingleEventLiveData<Unit>()
}
