package app.pelletec

import android.view.View
import nl.jalsatra.android.core.api.draw.MsDraw

/** After the prize slot: the winning row's balls spin. */
class PrizeSpinnerFinishedAction(private val fragment: DrawResultFragment) : () -> Unit {
    override fun invoke() = fragment.bindWinningResult()
}

/** After a winner's confetti: the overview of the result. */
class ConfettiFinishedAction(private val fragment: DrawResultFragment) : () -> Unit {
    override fun invoke() = fragment.showOverview()
}

/** The skip button: goes straight to the overview of the result. */
class SpinnerClickListener(private val fragment: DrawResultFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.showOverview()
}

/** Finds, among the listed draws, the first one after [draw] (its next draw); [draw] itself when none is listed. */
class DrawLookup(private val draw: MsDraw) : (List<MsDraw>) -> MsDraw {
    override fun invoke(draws: List<MsDraw>): MsDraw =
        draws.filter { it.drawDateTime.isAfter(draw.drawDateTime) }.minByOrNull { it.drawDateTime } ?: draw
}
