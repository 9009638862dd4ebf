/*
 * When invoked with no arguments, asks the view model to load draws again.
 */
package app.drawresult

import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel

class CountdownFinishedHandler(private val viewModel: DrawResultIncomingViewModel): ()->Unit{
    override fun invoke() {
        viewModel.loadDraws()
    }

}
