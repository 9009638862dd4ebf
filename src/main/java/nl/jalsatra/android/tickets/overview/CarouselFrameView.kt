package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CarouselBinding
import nl.jalsatra.miljoenenspel.R

/** The date carousel (view_carousel_frame); a long press on it runs the long-press listener (the calendar). */
class CarouselFrameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: CarouselBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_carousel_frame, this, true)

    fun setLongPressListener(listener: () -> Unit) {
        setOnLongClickListener { listener(); true }
    }
}
