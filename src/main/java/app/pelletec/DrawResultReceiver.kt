package app.pelletec

import nl.jalsatra.android.core.api.cms.draw.CmsDrawResult
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.MsDraw

/** Hands [draw]'s outcome, with the CMS result of that draw (null when the CMS has none), to the reveal's view model. */
class DrawResultReceiver(
    private val viewModel: DrawResultRevealViewModel,
    private val draw: MsDraw,
) : (Pair<DrawOutcome, List<CmsDrawResult>>) -> Unit {
    override fun invoke(result: Pair<DrawOutcome, List<CmsDrawResult>>) {
        viewModel.drawResults.value = Pair(result.second.firstOrNull { it.drawId == draw.identifier }, result.first)
    }
}
