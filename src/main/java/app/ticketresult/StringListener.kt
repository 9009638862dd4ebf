/*
 * Adapts an OpenUrlFlowListener to a String-to-Unit function that passes each received string to
 * openUrl unchanged.
 */
package app.ticketresult

import kotlin.jvm.internal.Lambda

class StringListener(private val listener: OpenUrlFlowListener) :
    Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {

    override fun invoke(s: String) {
        val openUrl = s

        listener.openUrl(openUrl)
    }
}
