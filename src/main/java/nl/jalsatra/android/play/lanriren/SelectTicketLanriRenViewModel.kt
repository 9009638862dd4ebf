/*
 * Holds the picker state as BehaviorSubjects that the activity fills from its intent;
 * combinedState pairs the latest end-number list with the latest description and exposes them as
 * LiveData, keeping only the newest pair when the consumer lags.
 */
package nl.jalsatra.android.play.lanriren

import app.util.AnalyticsService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import app.bindingutil.SingleEventLiveData as SingleLiveEvent
import nl.jalsatra.android.core.api.productorder.ticket.LanriRen
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class SelectTicketLanriRenViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService) {
    /**
     * No default, so combinedState emits nothing until a description arrives.
     */
    val ticketDescriptionSubject = BehaviorSubject.create<TicketDescription>()
    /**
     * Starts at 0 but is overwritten whenever the activity has an intent.
     */
    val ticketIndexSubject = BehaviorSubject.createDefault(0)
    /**
     * Starts empty, so a missing extra still lets combinedState emit.
     */
    @JvmField val lanriRenSubject = BehaviorSubject.createDefault(ArrayList<LanriRen>())
    val selectedIndex = SingleLiveEvent<Int>()

    @JvmField var endNumberIndex = 0
    @JvmField var ticketIndex = 0
    @JvmField val selectedEndNumber = SingleLiveEvent<Pair<Int, LanriRen>>()
    val closeRequested = SingleLiveEvent<Boolean>().apply { value = false }
    @JvmField val titleText = MutableLiveData<String>()

    // Emits the end numbers paired with the ticket description
    val combinedState = Observables.combineLatest(ticketDescriptionSubject, lanriRenSubject) { description, lanriRen ->
        lanriRen to description
    }
        .toFlowable(BackpressureStrategy.LATEST).toLiveData()
}
