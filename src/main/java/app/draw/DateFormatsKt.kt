@file:JvmName("DateFormatsKt")

package app.draw

import android.content.Context
import format.Formats as Formatter
import app.di.Constants
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats the date for display in lowercase, or returns an empty string when there is no date.
 */
fun ZonedDateTime?.formatNormal(): String {
    // A null date yields an empty string rather than null. Lowercasing uses the provider's locale,
    // so locale-specific casing rules apply.
    return this?.let {
        Formatter.dayMonthYearFormat.format(it).lowercase(Constants.APP_LOCALE)
    }.orEmpty()
}

/**
 * Formats the month and year for display, with the first letter in uppercase.
 */
fun ZonedDateTime?.formatWithMonthAndYear(): String {
    return this?.let {
        // Only the first character is uppercased, and the rest keeps the formatter's casing.
        Formatter.monthYearFormat.format(it).replaceFirstChar { first -> first.uppercaseChar() }
    }.orEmpty()
}

/**
 * Formats the month and year for display in lowercase.
 */
fun ZonedDateTime?.formatWithMonthAndYearLowercase(): String {
    return this?.let {
        Formatter.monthYearFormat.format(it).lowercase(Constants.APP_LOCALE)
    }.orEmpty()
}

/**
 * The four-digit year pattern is built on each call with the current provider locale. A null date
 * gives an empty string.
 */
fun ZonedDateTime?.formatYear(): String =
        this?.let { DateTimeFormatter.ofPattern("yyyy", Constants.APP_LOCALE).format(it) }
            .orEmpty()

/**
 * Puts the draw date, formatted by formatNormal, into the draw_for_date string resource.
 */
fun MsDraw.title(context: Context): String =
        context.getString(R.string.draw_for_date, drawDateTime.formatNormal())
