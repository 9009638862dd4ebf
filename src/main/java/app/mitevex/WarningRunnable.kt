package app.mitevex

import nl.jalsatra.android.play.overview.OverviewFragment

/** Runs when the sales-closing warning window opens: shows the time left and counts it down. */
class WarningRunnable(private val warningSeconds: Long, private val fragment: OverviewFragment) : Runnable {
    override fun run() {
        val millis = warningSeconds * 1000
        fragment.viewModel.walletData.value = fragment.formatRemainingTime(millis)
        fragment.countDownTimer = OverviewCountdownTimer(millis, fragment).also { it.start() }
    }
}
