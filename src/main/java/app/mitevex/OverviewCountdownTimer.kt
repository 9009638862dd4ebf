/*
 * Counts down from the given milliseconds in one-second ticks. On each tick it writes the
 * fragment's formatted remaining time into the view model's wallet data, and it clears that value
 * to null when the countdown finishes.
 */
package app.mitevex

import android.os.CountDownTimer
import nl.jalsatra.android.play.overview.OverviewFragment

/**
 * Countdown timer posting the remaining time every second.
 */
class OverviewCountdownTimer(milliseconds: Long, private val overviewFragment: OverviewFragment) : CountDownTimer(milliseconds, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        overviewFragment.viewModel.walletData.setValue(overviewFragment.formatRemainingTime(millisUntilFinished))
    }

    override fun onFinish() {
        overviewFragment.viewModel.walletData.setValue(null)
    }
}
