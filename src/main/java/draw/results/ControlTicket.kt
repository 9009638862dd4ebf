/*
 * Holds an optional order ticket and an optional list of nullable integers.
 */
package draw.results

data class ControlTicket(val orderTicket: String?, val lanriRen: List<Int?>?)
