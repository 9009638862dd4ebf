/*
 * Models a signed length of time packed into one Long: the raw value shifted right by one is the
 * amount, and the lowest bit says whether that amount is in milliseconds or nanoseconds. Ordering,
 * equality and hashing work on the raw Long. toString unpacks it through the `in` extension and
 * the append helper into text such as "1d 2h 3m 4.5s" or "250ms". Two sentinel raw values stand
 * for positive and negative infinity and are checked before any unit maths.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Represents an amount of time
 */
class TimeSpan(val rawValue: Long) : Comparable<TimeSpan> {
    companion object {
        /**
         * A [TimeSpan] representing an infinitely positive duration.
         */
        val INFINITE: TimeSpan = TimeSpan(Long.MAX_VALUE)

        /**
         * A [TimeSpan] representing an infinitely negative duration.
         */
        val NEG_INFINITE: TimeSpan = TimeSpan(-9223372036854775805L)

        /**
         * A [TimeSpan] of 0 nanoseconds.
         */
        val ZERO: TimeSpan = TimeSpan(0L)
    }

    // The lowest bit of the raw value tells the unit: 1 for milliseconds, 0 for nanoseconds
    override operator fun compareTo(other: TimeSpan): Int {
        val a = this.rawValue
        val b = other.rawValue
        var r = (a xor b)
        return when {
            // A set sign bit in the xor means the signs differ, and a clear low bit means both
            // values use the same unit; in either case plain Long order matches the order of the
            // amounts.
            r < 0 || r and 1L == 0L -> { // different signs or same unit
                a.compareTo(b)
            }
            else -> {
                // Same sign but different units: the millisecond value counts as the larger
                // magnitude. For raw 3 (1 ms) against raw 4 (2 ns), n is 1 and this value is
                // greater; for negative values the result flips.
                val n = ((a and 1L).toInt() - (b and 1).toInt())
                if (a < 0) -n else n
            }
        }

    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is TimeSpan && this.rawValue == other.rawValue
    }

    override fun toString(): String {
        var x = rawValue
        return if (x == ZERO.rawValue) "0s"
        else if (x == INFINITE.rawValue) "Infinity"
        else if (x == NEG_INFINITE.rawValue) "-Infinity"
        else {
            val isNegative = x < 0
            val result = StringBuilder()
            if (isNegative) result.append('-')
            if (x < 0) {
                // Negates the amount but keeps the unit bit: raw -5 (-3 ms) becomes 7 (3 ms), so
                // every part below is computed from a positive value.
                x = (-(x shr 1) shl 1) + (x and 1L)
            }
            val days = x.`in`(DurationUnit.DAYS)
            val hours = if (isInfinite(x)) 0 else (x.`in`(DurationUnit.HOURS) % 24).toInt()
            val minutes = if (isInfinite(x)) 0 else (x.`in`(DurationUnit.MINUTES) % 60).toInt()
            val seconds = if (isInfinite(x)) 0 else (x.`in`(DurationUnit.SECONDS) % 60).toInt()
            // Nanoseconds past the whole second: raw 3001 is 1500 ms, which gives seconds 1 and
            // fraction 500,000,000.
            var fraction = if (isInfinite(x)) 0 else {
                val value = x shr 1
                if (x and 1L == 1L)
                    (value % 1_000 * 1_000_000).toInt()
                else
                    (value % 1_000_000_000).toInt()
            }
            val hasDays = days != 0L
            val hasHours = hours != 0
            val hasMinutes = minutes != 0
            val hasSeconds = seconds != 0 || fraction != 0
            var components = 0
            if (hasDays) {
                result.append(days)
                result.append('d')
                components++
            }
            // A zero hour or minute is still written between a larger and a smaller nonzero part,
            // so 1 day and 5 seconds prints "1d 0h 0m 5s".
            if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
                if (components > 0)
                    result.append(' ')
                result.append(hours)
                result.append('h')
                components++
            }
            if (hasMinutes || hasSeconds && (hasDays || hasHours)) {
                if (components > 0)
                    result.append(' ')
                result.append(minutes)
                result.append('m')
                components++
            }
            if (hasSeconds) {
                if (components > 0)
                    result.append(' ')
                // With no larger part and zero whole seconds, the smallest unit that fits is used,
                // so a fraction of 1,500 ns prints as "1.5us".
                if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                    append(result, seconds, fraction, 9, "s")
                }
                else if (fraction >= 1_000_000) {
                    append(result, fraction / 1_000_000, fraction % 1_000_000, 6, "ms")
                }
                else if (fraction >= 1_000) {
                    append(result, fraction / 1_000, fraction % 1_000, 3, "us")
                }
                else {
                    result.append(fraction)
                    result.append("ns")
                }
                components++;
            }
            // Index 1 is just after the minus sign, which gives "-(1h 30m)"; a single part stays
            // as "-5s".
            if (isNegative && components > 1) {
                result.insert(1, '(').append(')')
            }
            result.toString()
        }
    }
}

fun isInfinite(rawValue: Long): Boolean =
    rawValue == TimeSpan.INFINITE.rawValue || rawValue == TimeSpan.NEG_INFINITE.rawValue

// Converts a raw value to a whole number of the given unit, infinite values map to the Long bounds
fun Long.`in`(unit: DurationUnit): Long {
    return when (this) {
        TimeSpan.INFINITE.rawValue -> Long.MAX_VALUE
        TimeSpan.NEG_INFINITE.rawValue -> Long.MIN_VALUE
        else -> {
            val sourceUnit = if (this and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            // TimeUnit.convert truncates toward zero when it goes to a coarser unit, so raw 3001
            // (1500 ms) in SECONDS is 1.
            unit.toTimeUnit().convert(this shr 1, sourceUnit.toTimeUnit())
        }
    }
}

fun append(builder: StringBuilder, whole: Int, fractional: Int, fracDigits: Int, unit: String) {
    builder.append(whole)
    if (fractional != 0) {
        builder.append('.')
        // Left-padding keeps the fraction's leading zeros: 5,000,000 with 9 digits becomes
        // "005000000" and trims to "005", which prints as ".005".
        val padded = fractional.toString().padStart(fracDigits, '0')
        val frac = padded.dropLastWhile { it == '0' }
        if (frac.length < 3) {
            builder.append(frac)
        }
        else {
            // Shown digits are rounded up to whole groups of three
            val rem = (frac.length + 2) / 3 * 3
            // Takes the rounded length from the padded string, which still holds the trailing
            // zeros: 123,400,000 trims to "1234", four digits round up to six, and "123400" is
            // written.
            builder.append(padded, 0, rem)
        }
    }
    builder.append(unit)
}
