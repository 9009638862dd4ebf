/*
 * When invoked, opens a calendar dialog over the given draws, starting at the selected draw's
 * date, or today if no draw is selected. A long click there scrolls the carousel through
 * ScrollToMatchingDraw, which uses the reversed position.
 */
package draw.result

import calendar.CalendarConfig
import calendar.CalendarDialog
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate

class ShowCalendarAction(
    val draws: List<DrawNavigationData>,
    val fragment: DrawResultFragment
) : () -> Unit {

    override fun invoke() {
        val selectedDate = fragment.viewModel.selectedDrawLive.value?.drawDateTime?.toLocalDate() ?: LocalDate.now()
        val range = DrawDateRange(draws.toList())

        CalendarDialog(
            themeId = R.style.CalenderStyle,
            config = CalendarConfig(selectedDate),
            drawDateRange = range,
            onLongClick = ScrollToMatchingDraw(draws, fragment),
            true
        ).apply {
            // The dialog is attached to the fragment's child fragment manager under the tag
            // "calendar".
            show(fragment.childFragmentManager, "calendar")
        }
    }

}
