/*
 * Holds state shared by the changed-credentials activity, fragment and PinResultAction.
 */
package nl.jalsatra.android.user.changedcredentials

import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService

class ChangedCredentialsViewModel(
        analyticsService: AnalyticsService

) : TrackingViewModel(analyticsService) {

    val pinCode = MutableLiveData<String>()

    /**
     * Finished is the only Event, and PinResultAction handles it.
     */
    val events = MutableLiveData<Event>()

    sealed class Event {

        object Finished : Event()
    }
}
