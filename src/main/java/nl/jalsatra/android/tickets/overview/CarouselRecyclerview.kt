package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal list of the carousel frame (view_carousel_frame): a scroll snaps an item to the middle, and the
 * item that comes to rest there is handed to the item-select listener, as is the item a jump lands on.
 */
class CarouselRecyclerview(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var onCenterItem: ((Int) -> Unit)? = null
    private var centerPosition = NO_POSITION

    init {
        layoutManager = CarouselLayoutManager()
        LinearSnapHelper().attachToRecyclerView(this)
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.OnPositionSelectedListener) {
        onCenterItem = listener::onPositionSelected
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.OnCenterItemSelectedListener) {
        onCenterItem = listener::onDrawSelected
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val center = findChildViewUnder(width / 2f, height / 2f) ?: return
        select(getChildAdapterPosition(center))
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        select(position)
    }

    private fun select(position: Int) {
        if (position != NO_POSITION && position != centerPosition) {
            centerPosition = position
            onCenterItem?.invoke(position)
        }
    }
}
