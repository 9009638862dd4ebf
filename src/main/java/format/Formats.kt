/*
 * Holds the app's shared date and number formatters, all fixed to Constants.APP_LOCALE, and turns
 * amounts and millisecond durations into display strings. The date patterns are public
 * DateTimeFormatter values that callers use directly. Amount formatting goes through formatAmount,
 * whose flags choose among the private DecimalFormat instances or a plain rounded integer.
 * formatDuration works on its argument alone and shares no state.
 */
package format

import app.di.Constants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.concurrent.TimeUnit
import org.threeten.bp.format.DateTimeFormatter
import util.NumberUtils

object Formats {
    val shortMonthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Constants.APP_LOCALE)
    val shortMonthNameFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM", Constants.APP_LOCALE)
    val shortDayMonthYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Constants.APP_LOCALE)
    val monthYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Constants.APP_LOCALE)
    val dayMonthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM", Constants.APP_LOCALE)
    val dayMonthYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Constants.APP_LOCALE)
    val weekdayDayMonthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Constants.APP_LOCALE)
    val shortWeekdayDayMonthYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EE d MMM yyyy", Constants.APP_LOCALE)
    val weekdayDayMonthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Constants.APP_LOCALE)
    val weekdayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", Constants.APP_LOCALE)
    val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Constants.APP_LOCALE)
    val weekdayShortFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("E", Constants.APP_LOCALE)
    val dayOfMonthOneDigitFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d", Constants.APP_LOCALE)
    val dayOfMonthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd", Constants.APP_LOCALE)
    val yearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy", Constants.APP_LOCALE)
    val isoDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd", Constants.APP_LOCALE)

    private val decimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }
    private val priceFormat = DecimalFormat("#,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }
    private val wholeNumberFormat = DecimalFormat("#,##0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE)
    }
    /**
     * The "0.##" pattern drops trailing zeros, and the separator is forced to a comma whatever the
     * locale, so 12.5 gives "12,5" and 12.0 gives "12".
     */
    val priceFormatNoDecimalPoint = DecimalFormat("0.##").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE).apply { decimalSeparator = ',' }
    }

    /**
     * The prefix is the euro sign when showCurrency is set, plus a space when spaceAfterCurrency
     * is also set. thousandsSeparator picks between the grouped formats and the ungrouped ones.
     * trimWholeNumbers prints whole values without decimals, and only those whole-number branches
     * append ",-" when dashSuffix is set. With the defaults, 5 gives "€5" and 5.5 gives "€"
     * followed by 5.50 written with the locale's decimal separator.
     */
    fun formatAmount(
        any: Number,
        trimWholeNumbers: Boolean = true,
        thousandsSeparator: Boolean = false,
        showCurrency: Boolean = true,
        spaceAfterCurrency: Boolean = false,
        dashSuffix: Boolean = false
    ): String {
        var prefix: String = when (showCurrency) {
            true -> "\u20AC"
            false -> ""
        }
        if (spaceAfterCurrency) {
            prefix += " "
        }

        return if (thousandsSeparator) {
            // ceil equals floor only when the value has no fractional part, so 1234.0 takes the
            // grouped whole-number format and 1234.5 gets two decimals.
            if (trimWholeNumbers && Math.ceil(any.toDouble()) == Math.floor(any.toDouble())) {
                val sufix: String = if (dashSuffix) ",-" else ""
                prefix + wholeNumberFormat.format(any) + sufix
            } else {
                prefix + priceFormat.format(any)
            }
        } else {
            // This branch compares the Float value with NumberUtils.round of it, and prints the
            // rounded value as an Int with no grouping.
            if (trimWholeNumbers && any.toFloat() == NumberUtils.round(any.toFloat())) {
                val sufix: String = if (dashSuffix) ",-" else ""
                prefix + NumberUtils.round(any.toFloat()).toInt() + sufix
            } else {
                prefix + decimalFormat.format(any)
            }
        }
    }

    /**
     * Hours are taken modulo 24, so whole days drop out: 90,061,000 ms (1 day, 1 h, 1 min, 1 s)
     * gives "1:01:01". The leading unit is not padded. Zero, anything under one second and
     * negative input all fall through to "0:00", because no component is greater than zero.
     */
    fun formatDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else if (minutes > 0) {
            String.format("%d:%02d", minutes, seconds)
        } else if (seconds > 0) {
            String.format("0:%02d", seconds)
        } else "0:00"
    }

}
