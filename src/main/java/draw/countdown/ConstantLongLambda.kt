/*
 * Ignores its input and returns timeUntil applied to the fixed seconds value.
 */
package draw.countdown

import timeutil.timeUntil

class ConstantLongLambda(val seconds: Long) : (Long) -> Long {

    override operator fun invoke(value: Long): Long = timeUntil(seconds)
}
