package calendar

import org.threeten.bp.LocalDate

/** What the draw calendar opens on: the month of [selectedDate], with that day marked. */
data class CalendarConfig(val selectedDate: LocalDate)
