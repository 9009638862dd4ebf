/*
 * Wraps an OpenUrlFlowListener as a one-argument function, forwarding each URL to openUrl.
 */
package app.tickets

import app.ticketresult.OpenUrlFlowListener

class OpenUrlCallback(val openUrlFlowListener: OpenUrlFlowListener) : Function1<String, Unit> {

    override fun invoke(url: String) {
        openUrlFlowListener.openUrl(url)
    }
}
