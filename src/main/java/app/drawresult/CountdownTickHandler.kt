/*
 * Turns each tick's seconds value into a CountdownValue and stores it in the view model's
 * countdownValue.
 */
package app.drawresult

import timer.CountdownValue as Countdown
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel

class CountdownTickHandler(private val viewModel: DrawResultIncomingViewModel):
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        viewModel.countdownValue.value = Countdown(seconds)
    }
}
