/*
 * Given an overview picked elsewhere, finds each navigation entry whose primary draw has the same
 * identifier and scrolls the carousel's recycler view to that index. With no match, nothing
 * scrolls.
 */
package nl.jalsatra.android.tickets.overview

import app.databinding.TicketsOverviewBinding
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.MJSProductOrderOverview

/**
 * Scrolls the draw carousel to the position of the selected draw.
 *
 */
class ScrollToSelectedDraw(private val drawNavigationList: List<DrawNavigationData>,
                           private val activity: TicketsResultOverviewActivity)
    : (MJSProductOrderOverview) -> Unit {

    override fun invoke(selectedOverview: MJSProductOrderOverview) {
        // Every match scrolls, so with duplicate identifiers the last matching index wins; matches
        // at 2 and 5 end at 5.
        drawNavigationList.forEachIndexed { index, drawNavigationData ->
            if (selectedOverview.draw.identifier == drawNavigationData.primaryDraw.identifier) {
                val binding: TicketsOverviewBinding =
                        TicketsResultOverviewActivity.bindingOf(activity)
                val mainContainer = binding.carouselFrame.binding.recyclerView
                mainContainer.scrollToPosition(index)
            }
        }
    }
}
