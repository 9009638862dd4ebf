package app.drawresult

import app.countdown.Countdown
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel

class CountdownTickHandler(private val viewModel: DrawResultIncomingViewModel):
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        viewModel.countdownValue.k(Countdown(seconds))
    }
}
