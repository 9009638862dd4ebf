package drawresult

import app.draw.title
import app.viewmodel.LoadState
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.result.DrawResultViewModel

/**
 * A selected draw's outcome arrived: the page shows it with the draw's title and date, and the main prize in bold;
 * [isLatest] tells whether it is the newest published draw.
 */
class DrawSelectionSuccessHandler(
    private val viewModel: DrawResultViewModel,
    private val draw: MsDraw,
    val isLatest: Boolean,
) : (DrawOutcome) -> Unit {
    override fun invoke(outcome: DrawOutcome) {
        viewModel.drawOutcome.value = outcome
        viewModel.titleText.value = draw.title(viewModel.context)
        viewModel.dateText.value = DrawResultViewModel.SELECTED_DRAW_DATE_FORMATTER.format(draw.drawDateTime)
        outcome.mainPrizeDrawResult()?.let { viewModel.titleSpannable.value = viewModel.styleBoldSegment("**${it.formattedAmount()}**") }
        viewModel.loadingState.value = LoadState.Content
    }
}
