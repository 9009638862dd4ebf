package app.util

import format.Formats
import org.threeten.bp.ZonedDateTime

/** Draw dates as the order screens compare and show them. */
object DateUtils {
    /** Earlier first; a missing date comes after every date. */
    fun compareDates(first: ZonedDateTime?, second: ZonedDateTime?): Int = when {
        first == null || second == null -> compareValues(first == null, second == null)
        else -> first.compareTo(second)
    }

    /** The date as "d MMMM yyyy" in the app's language; empty for none. */
    fun formatDate(date: ZonedDateTime?): String = date?.format(Formats.dayMonthYearFormat).orEmpty()
}
