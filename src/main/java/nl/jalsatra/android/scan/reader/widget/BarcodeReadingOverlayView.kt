/*
 * Draws a dimming layer with a clear, outlined window where the barcode is held. onSizeChanged
 * works out a centred default window whenever no other rect is set. onDraw cuts that window out of
 * a full-view path and strokes its border. Detaching cancels any finishAnimator assigned from
 * outside.
 */
package nl.jalsatra.android.scan.reader.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims the camera picture outside a centred frame (a 3:2 rectangle, 80% of the width, unless
 * frameRect is set) and outlines that frame, where the ticket's barcode is to be held.
 */
class BarcodeReadingOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var frameRect: RectF? = null
        set(value) {
            field = value
            invalidate()
        }
    var finishAnimator: Animator? = null

    /**
     * Alpha 153 of 255 makes the outside roughly 60% black.
     */
    private val dim = Paint().apply { color = Color.argb(153, 0, 0, 0) }
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    private var defaultFrame: RectF? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A rect set from outside is kept across resizes; only the computed default, recognised by
        // reference, is rebuilt. Example: w=1000, h=2000 gives an 800 by 533.3 frame from (100,
        // 733.3) to (900, 1266.7).
        if (frameRect == null || frameRect === defaultFrame) {
            val width = w * 0.8f
            val height = width * 2 / 3
            defaultFrame = RectF((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2)
            frameRect = defaultFrame
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = frameRect ?: return
        val outside = Path().apply {
            // With even-odd filling, the area inside both rectangles stays unpainted, so only the
            // part outside the frame is dimmed.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(rect, Path.Direction.CW)
        }
        canvas.drawPath(outside, dim)
        canvas.drawRect(rect, frame)
    }

    override fun onDetachedFromWindow() {
        finishAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
