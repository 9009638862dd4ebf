/*
 * Slows RecyclerView smooth scrolls to a fixed time per inch.
 */
package app.lanriren

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    private val speedPerInchMillis = 120f

    /**
     * Scrolls at 120 milliseconds per inch.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: at 480 dpi, 120 / 480 gives 0.25.
        return speedPerInchMillis / displayMetrics.densityDpi
    }
}
