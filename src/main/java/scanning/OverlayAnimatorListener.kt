package scanning

import android.animation.Animator
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView

/**
 * Animator listener that runs the callback on the overlay
 * 500 ms after the animation has ended.
 */
class OverlayAnimatorListener(
    val overlay: BarcodeReadingOverlayView,
    val callback: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        // Posting through the overlay runs the callback on the UI thread 500 ms after the end.
        overlay.postDelayed(
            Runnable(callback),
            500L
        )
    }

    /**
     * Only the end event triggers the callback.
     */
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
