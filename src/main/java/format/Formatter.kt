package format

import app.di.Constants
import org.threeten.bp.format.DateTimeFormatter

/** Date and time texts of the order screens. */
object Formatter {
    /** A date as "17 december 2026", in the app's locale. */
    val DATE_FORMATTER_WITHOUT_DAY_NAME: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Constants.APP_LOCALE)

    /** A time left as minutes and seconds, e.g. 125000 ms as "2:05". */
    fun formatRemainingTime(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
