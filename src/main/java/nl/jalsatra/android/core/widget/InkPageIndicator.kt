package nl.jalsatra.android.core.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.InkAnimationEndListener
import app.ui.listeners.InkAnimationListener

/**
 * One dot per page of a ViewPager2; the selected dot slides to the page that becomes current.
 */
class InkPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** False while the selected dot is on its way to the new page. */
    @JvmField
    var selectedDotInPosition = true

    /** True from a page change until the dot's slide has ended. */
    @JvmField
    var pageChanging = false

    private var pager: ViewPager2? = null
    private var selectedX = 0f
    private var slideAnimator: ValueAnimator? = null
    private val dot = resources.displayMetrics.density * 8
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF000000.toInt() }

    private val pageCount get() = pager?.adapter?.itemCount ?: 0

    fun setViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = slideTo(position)
        })
        resetState()
        requestLayout()
    }

    /** Puts the selected dot on the pager's current page at once. */
    fun resetState() {
        selectedX = xOf(pager?.currentItem ?: 0)
        selectedDotInPosition = true
        invalidate()
    }

    private fun xOf(page: Int) = dot / 2 + page * 2 * dot

    private fun slideTo(page: Int) {
        // Cancelling ends the old slide, whose end listener puts the dot on the new page: slide on from where it was.
        val fromX = selectedX
        slideAnimator?.cancel()
        pageChanging = true
        slideAnimator = ValueAnimator.ofFloat(fromX, xOf(page)).apply {
            addUpdateListener { selectedX = it.animatedValue as Float; invalidate() }
            addListener(InkAnimationListener(this@InkPageIndicator))
            addListener(InkAnimationEndListener(this@InkPageIndicator))
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paddingLeft + paddingRight + (2 * pageCount - 1).coerceAtLeast(0) * dot).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((dot + paddingTop + paddingBottom).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + dot / 2
        paint.alpha = 80
        for (page in 0 until pageCount) canvas.drawCircle(paddingLeft + xOf(page), y, dot / 2, paint)
        paint.alpha = 255
        canvas.drawCircle(paddingLeft + selectedX, y, dot / 2, paint)
    }
}
