package ticketresult

import android.content.Intent

/** Starts the login [intent] for a ticket row; the results overview reloads when it comes back logged in. */
interface LoginFlowListener {
    fun onLoginRequired(intent: Intent)
}
