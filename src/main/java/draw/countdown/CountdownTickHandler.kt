/*
 * Wraps each received seconds value in a CountdownValue and publishes it to the view model's
 * drawResults.
 */
package draw.countdown

import timer.CountdownValue as TimeLeft
import nl.jalsatra.android.draw.DrawsViewModel

class CountdownTickHandler(val viewModel: DrawsViewModel) : (Long) -> Unit {

    override operator fun invoke(seconds: Long) {
        viewModel.drawResults.value = TimeLeft(seconds)
    }
}
