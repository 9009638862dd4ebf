package helpers

import app.di.Constants
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

private val DRAW_DATE = DateTimeFormatter.ofPattern("EEEE d MMMM", Constants.APP_LOCALE)
private val START_DATE = DateTimeFormatter.ofPattern("d MMMM yyyy", Constants.APP_LOCALE)

/** A draw's date as the order screens show it ("zaterdag 19 december"); empty without a date. */
fun TemporalAccessor?.formatDrawDate(): String = this?.let { DRAW_DATE.format(it) }.orEmpty()

/** A subscription's start date ("19 december 2026"). */
fun TemporalAccessor.formatStartDate(): String = START_DATE.format(this)
