/*
 * Runs a periodic refresh while the observed lifecycle is resumed. onResume refreshes once
 * immediately and starts a java.util.Timer, while onPause and onCleared cancel it. Every lifecycle
 * callback is final, so subclasses hook in only through onRefresh.
 */
package nl.jalsatra.android.core.component.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.overlays.DisposingViewModel
import app.overlays.RefreshTimerTask
import java.util.Timer
import kotlin.math.max

abstract class RefreshingViewModel(
    val refreshIntervalSeconds: Int = 0
) : DisposingViewModel(), DefaultLifecycleObserver {
    var refreshPeriod = 0L
    var refreshTask: RefreshTimerTask? = null
    private var refreshTimer: Timer? = null

    /**
     * This is final so that the timer is always stopped before the base cleanup runs.
     */
    public final override fun onCleared() {
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
        super.onCleared()
    }

    open fun onRefresh(force: Boolean) = Unit

    final override fun onCreate(owner: LifecycleOwner) = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    /**
     * The period never drops below 60 seconds: an interval of 30 or the default 0 gives 60000 ms,
     * and 120 gives 120000 ms.
     */
    final override fun onResume(owner: LifecycleOwner) {
        // Refresh at most once a minute
        refreshPeriod = (max(refreshIntervalSeconds, 60) * 1000).toLong()
        onRefresh(false)
        // The earlier task and timer are cancelled first, so a second resume does not leave the
        // old timer running.
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTask = RefreshTimerTask(this).also {
            // The first timed run comes one full period after resume because onRefresh(false) has
            // just run. Timer runs the task on its own background thread.
            refreshTimer = Timer().apply { scheduleAtFixedRate(it, refreshPeriod, refreshPeriod) }
        }
    }

    final override fun onPause(owner: LifecycleOwner) {
        refreshTask?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    final override fun onStop(owner: LifecycleOwner) = Unit

    final override fun onDestroy(owner: LifecycleOwner) = Unit
}
