package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The horizontal list of the carousel frame (view_carousel_frame). */
class CarouselRecyclerview(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
