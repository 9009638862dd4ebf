/*
 * Wraps the mutable list of checked draw results.
 */
package draw.results

data class CheckedDrawResults(val draws: MutableList<CheckedDrawResult>)
