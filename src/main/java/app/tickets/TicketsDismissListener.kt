/*
 * Handles a dialog's dismissal by notifying the TicketListFragment host and then chaining a
 * follow-up onto the host's message dialog.
 */
package app.tickets

import app.dialog.DialogDismissListener
import nl.CallbackHolder

class TicketsDismissListener(
    val adapter: TicketsAdapter,
    val host: TicketListFragment
) : DialogDismissListener {
    override fun onDismiss() {
        val hostActivity = host
        hostActivity.onTicketsDismissed()
        // Read after onTicketsDismissed has run. If it is null, nothing more happens; otherwise
        // its existing dismiss listener is replaced.
        val messageDialog = hostActivity.messageDialog
        if (messageDialog != null) {
            messageDialog.dismissListener = object : DialogDismissListener {
                override fun onDismiss() {
                    TicketListFragment.onActivityDismissed(
                        adapter,
                        hostActivity
                    )
                    CallbackHolder.reset()
                }
            }
        }
    }
}
