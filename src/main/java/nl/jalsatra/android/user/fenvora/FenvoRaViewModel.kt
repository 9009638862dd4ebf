/*
 * Holds the state that FenvoRaActivity shares: a more-info link from config, the switch state, and
 * single-event streams the activity observes to send the MFA request, close itself, or open a URL.
 */
package nl.jalsatra.android.user.fenvora

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService
import app.util.SessionService
import logging.ReadOnlySubject

class FenvoRaViewModel(analyticsService: AnalyticsService, val sessionService: SessionService, configSubject: ReadOnlySubject<Config>) : TrackingViewModel(analyticsService) {

    /**
     * Read once from the config subject when the view model is created.
     */
    @JvmField val moreInfoUrl = configSubject.value.links.fenvoRaMoreInfo

    @JvmField val switchChecked = MutableLiveData(false)
    /**
     * Triggers the enable or disable request in FenvoRaActivity.
     */
    @JvmField val toggleEvent = SingleEventLiveData<Unit?>()
    @JvmField val finishEvent = SingleEventLiveData<Unit?>()
    @JvmField val messageEvent = SingleEventLiveData<String>()
}
