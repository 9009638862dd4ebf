/*
 * Posted by PrizeViewModel after a zero-amount result to clear resultRevealed.
 */
package app.draw2

internal class ResetRevealedRunnable(private val viewModel: PrizeViewModel) : Runnable {
    override fun run() {
        viewModel.resultRevealed.value = false
    }
}
