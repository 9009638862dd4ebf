/*
 * Reports to the listener the adapter position of the view the snap helper would snap to. It
 * checks on each scroll and sends only changes.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Notifies a PositionListener when the snap position of the given snap helper changes.
 */
class SnapPositionScrollListener(
    private val snapHelper: SnapHelper,
    private val listener: PositionListener?
) :
    RecyclerView.OnScrollListener() {

    private var lastPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // No layout manager or no snap view gives -1; since lastPosition starts at -1, such
        // scrolls report nothing until a real position appears.
        val position =
            recyclerView.layoutManager?.let { layoutManager ->
                snapHelper.findSnapView(layoutManager)?.let { snappedView ->
                    layoutManager.getPosition(snappedView)
                }
            }?.let { snappedViewPosition ->
                snappedViewPosition
            } ?: -1
        if (lastPosition != position) {
            listener?.onPositionChanged(position)

            lastPosition = position
        }
    }
}
