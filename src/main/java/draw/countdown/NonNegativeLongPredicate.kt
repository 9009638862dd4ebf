/*
 * Tests a Long: true for zero and positive values, false for negative ones.
 */
package draw.countdown

object NonNegativeLongPredicate : (Long) -> Boolean {
    override operator fun invoke(value: Long): Boolean = value >= 0
}
