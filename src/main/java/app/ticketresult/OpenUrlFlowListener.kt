package app.ticketresult

/** Opens a link that a ticket row shows (the results screen first asks a one-time token for it). */
interface OpenUrlFlowListener {
    fun openUrl(url: String)
}
