/*
 * Turns a position reported by the carousel into a draw index and selects that draw in the
 * fragment's view model, because the carousel shows the draw list in reverse order.
 */
package draw.result

import kotlin.math.absoluteValue
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager

class CarouselScrollListener(
    val draws: List<DrawNavigationData>,
    val fragment: DrawResultFragment
) : CarouselLayoutManager.OnPositionSelectedListener {
    override fun onPositionSelected(position: Int) {
        // The carousel position counts from the other end of the draw list
        val reversePosition = (draws.size - 1 - position).absoluteValue
        fragment.viewModel.apply {
            val format = DrawResultViewModel.SELECTED_DRAW_DATE_FORMATTER
            selectDraw(reversePosition, false)
        }
    }
}
