package app.bindingutil

import android.view.View
import nl.jalsatra.miljoenenspel.R

/**
 * A visibility change posted on a view: it applies the visibility and clears the view's
 * delayed_visibility_runnable tag, so the next change can be scheduled.
 */
class DelayedVisibilityRunnable(private val view: View, private val visibility: Int) : Runnable {
    override fun run() {
        view.visibility = visibility
        view.setTag(R.id.delayed_visibility_runnable, null)
    }
}
