package app.mitevex

import android.view.View
import nl.jalsatra.android.play.overview.OverviewFragment

/**
 * Runnable scrolling the scroll view of the overview fragment down.
 */
class ShowCheckOutButtonRunnable(private val overviewFragment: OverviewFragment) : Runnable {

    /**
     * Reads the binding when run, so the fragment's view must still exist.
     */
    override fun run() {
        overviewFragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
