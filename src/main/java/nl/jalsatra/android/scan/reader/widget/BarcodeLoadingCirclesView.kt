package nl.jalsatra.android.scan.reader.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Three dots that pulse in turn while a scanned barcode is processed. [animator] runs the pulse;
 * [stop] ends it, hides the dots and then runs the given finish action.
 */
class BarcodeLoadingCirclesView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var phase = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 3f).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            visibility = VISIBLE
            invalidate()
        }
    }

    fun stop(onFinished: (() -> Unit)?) {
        animator.cancel()
        visibility = INVISIBLE
        onFinished?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animator.isRunning) return
        val radius = minOf(width / 6f, height / 2f)
        for (i in 0 until 3) {
            // The dot whose turn it is is full size; the others shrink with their distance to it.
            val distance = minOf(Math.abs(phase - i), 3 - Math.abs(phase - i))
            val scale = 1f - 0.5f * minOf(distance, 1f)
            canvas.drawCircle(width / 6f * (2 * i + 1), height / 2f, radius * scale, paint)
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
