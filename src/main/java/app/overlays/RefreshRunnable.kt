/*
 * Logs and then asks the refreshing view model to refresh, passing true to onRefresh.
 */
package app.overlays

import app.logging.Logger
import nl.jalsatra.android.core.component.viewmodel.RefreshingViewModel

class RefreshRunnable(private val viewModel: RefreshingViewModel) : Runnable {

    override fun run() {
        Logger.log("Refreshing viewmodel")
        viewModel.onRefresh(true)
    }
}
