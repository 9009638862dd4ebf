package draw.result

import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.MJSProductOrderOverview

class ScrollToMatchingDraw(
    val draws: List<DrawNavigationData>,
    val fragment: DrawResultFragment
) : (MJSProductOrderOverview) -> Unit {

    /**
     * Every matching identifier triggers a scroll, so with duplicates the last match wins; with no
     * match the carousel stays put. The carousel shows the list from its end (the newest on the right).
     */
    override fun invoke(productOrderOverview: MJSProductOrderOverview) {
        draws.forEachIndexed { index, item ->
            if (item.primaryDraw.identifier == productOrderOverview.draw.identifier) {
                DrawResultFragment.bindingOf(fragment)
                    .carouselView.binding.recyclerView
                    .scrollToPosition(draws.size - 1 - index)
            }
        }
    }
}
