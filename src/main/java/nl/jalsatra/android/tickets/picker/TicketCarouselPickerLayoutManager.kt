/*
 * Lays out ticket items in one horizontal row and shrinks each child according to its distance
 * from the middle of the RecyclerView, so the centred ticket is shown at full size. Equal left and
 * right padding lets the first and last items scroll into the middle. Child scales are recomputed
 * after every layout pass and after every horizontal scroll, so they follow the current positions.
 */
package nl.jalsatra.android.tickets.picker

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.jalsatra.miljoenenspel.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class TicketCarouselPickerLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    private val itemWidth = context.resources.getDimension(R.dimen.ticket_picker_item_width)
    /**
     * The fraction of its size an item loses once it is one item width or more from the centre.
     */
    private val scaleDownFactor = context.resources.let { resources ->
        if (Build.VERSION.SDK_INT >= 29) {
            resources.getFloat(R.dimen.ticket_picker_scale_down)
        } else {
            // Pre-Q devices have no Resources.getFloat, so read the raw value
            val value = TypedValue()
            resources.getValue(R.dimen.ticket_picker_scale_down, value, true)
            // A non-float resource raises NotFoundException here instead of returning a wrong
            // value.
            if (value.type != TypedValue.TYPE_FLOAT) {
                throw Resources.NotFoundException(
                    "Resource ID #0x" + Integer.toHexString(R.dimen.ticket_picker_scale_down) +
                        " type #0x" + Integer.toHexString(value.type) + " is not valid"
                )
            }
            value.float
        }
    }


    /**
     * Half the screen minus half an item, so an item at either end can sit centred; for example, a
     * 1080 px screen with 300 px items gives 390 px.
     */
    override fun getPaddingLeft(): Int = (screenWidth / 2 - itemWidth / 2).toInt()


    /**
     * Uses the same formula as getPaddingLeft(), so both return the same value.
     */
    override fun getPaddingRight(): Int = (screenWidth / 2 - itemWidth / 2).toInt()


    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateChildScales()
    }


    private fun updateChildScales() {
        val center = width / 2f
        for (index in 0 until childCount) {
            getChildAt(index)?.apply {
                // The child's horizontal midpoint, with item decorations included on both sides.
                val viewX = (left - getLeftDecorationWidth(this) + right + getRightDecorationWidth(this)) / 2f
                val distanceFromCenter = abs(center - viewX) / itemWidth
                // The distance in item widths is clamped to the range 0 to 1 first; for example,
                // with a factor of 0.2 and 300 px items, 150 px off centre gives 0.5 and a scale
                // of 0.9, and 300 px or more gives 0.8.
                val scale = 1f - max(0.0, min(1.0, distanceFromCenter.toDouble())) * scaleDownFactor
                scaleX = scale.toFloat()
                scaleY = scale.toFloat()
            }
        }
    }


    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Scales are updated only after super has moved the children; the distance actually
        // scrolled is returned unchanged.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        updateChildScales()
        return scrolled
    }
}
