/*
 * Ignores the tick and returns timeUntil of the seconds fixed at construction.
 */
package app.drawresult

import timeutil.timeUntil

class SecondsToDurationMapper(private val seconds: Long) : (Long) -> Long {
    override fun invoke(tick: Long): Long {
        return timeUntil(seconds)
    }
}
