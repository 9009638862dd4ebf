package app.mitevex

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import draw.results.ControlTicket

/**
 * Viewmodel containing the state of a single [ControlTicket].
 */
class TicketControlViewModel(context: Context,
                              ticket: ControlTicket) : ViewModel() {

    /**
     * Construction always throws, so no instance ever reaches a caller.
     */
    init {
        MutableLiveData<Any?>()
        throw NullPointerException()
    }
}
