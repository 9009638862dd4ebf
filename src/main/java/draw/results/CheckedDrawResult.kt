/*
 * Pairs a draw id with the product order identifiers checked against it.
 */
package draw.results

data class CheckedDrawResult(
    val drawId: String,
    val productOrderIdentifiers: MutableList<String>
)
