/*
 * Keeps the ticket-carousel layout but overrides smoothScrollToPosition so programmatic smooth
 * scrolls go through the imported SlowLinearSmoothScroller, aimed at the requested position,
 * instead of the parent's scroller.
 */
package nl.jalsatra.android.play.lanriren

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import nl.jalsatra.android.tickets.picker.TicketCarouselPickerLayoutManager
import app.lanriren.SlowLinearSmoothScroller as EndNumbersSmoothScroller

class SelectTicketLanriRenLayoutManager(context: Context) : TicketCarouselPickerLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = EndNumbersSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
