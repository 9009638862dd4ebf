package overlay

import android.animation.ValueAnimator
import android.graphics.RectF
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

/**
 * Follows an animation of the overlay's frame. [kind] 1 (the only kind the app uses): each animated value is the frame's
 * new width, around the frame's centre and keeping its proportions.
 */
class OverlayUpdateListener(private val overlay: BarcodeReadingOverlayView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rect = overlay.frameRect ?: return
        if (kind != 1 || rect.width() <= 0f) return
        val width = animation.animatedValue as Float
        val height = width * rect.height() / rect.width()
        overlay.frameRect = RectF(rect.centerX() - width / 2, rect.centerY() - height / 2, rect.centerX() + width / 2, rect.centerY() + height / 2)
    }
}
