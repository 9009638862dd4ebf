/*
 * Clears the view model's disposables first, then sets its refreshTrigger value to null.
 */
package draw.countdown

import nl.jalsatra.android.draw.DrawsViewModel

class ResetDrawStateAction(val viewModel: DrawsViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.disposables.clear()

        viewModel.refreshTrigger.value = null
    }
}
