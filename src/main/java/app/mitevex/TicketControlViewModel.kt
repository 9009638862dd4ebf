package app.mitevex

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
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
        u_2<Any?>()
        throw NullPointerException()
    }
}
