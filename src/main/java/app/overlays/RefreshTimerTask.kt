/*
 * Moves each timer run onto the main thread by posting a RefreshRunnable, since a TimerTask runs
 * on its Timer's background thread.
 */
package app.overlays

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import nl.jalsatra.android.core.component.viewmodel.RefreshingViewModel

/**
 * TimerTask for periodically refreshing the [viewModel].
 */
class RefreshTimerTask(private val viewModel: RefreshingViewModel) : TimerTask() {

    override fun run() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(RefreshRunnable(viewModel))
    }
}
