/*
 * Predicate that is true for zero and positive values and false for negatives.
 */
package app.drawresult

object NonNegativeCheck : (Long) -> Boolean {
    override fun invoke(value: Long): Boolean {
        return value >= 0
    }
}
