/*
 * Scrolls the result carousel to each draw whose identifier matches the given order overview's
 * draw, using the list index directly as the position. ScrollToMatchingDraw reverses that index
 * instead. With duplicates, the last match wins.
 */
package draw.result

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.MJSProductOrderOverview

class ScrollToMatchingDrawAlt(
    val draws: List<DrawNavigationData>,
    val fragment: DrawResultFragment
) : (MJSProductOrderOverview) -> Unit {

    override fun invoke(productOrderOverview: MJSProductOrderOverview) {
        draws.forEachIndexed { i, item ->
            if (item.primaryDraw.identifier == productOrderOverview.draw.identifier) {
                DrawResultFragment.bindingOf(fragment).carouselView.binding.recyclerView.scrollToPosition(i)
            }
        }
    }
}
