/*
 * Plays the success transition. The flash image fades in over 300 ms after a 100 ms delay, and the
 * overlay frame width animates from its current value to the finished-width dimension over 500 ms.
 * The animator is stored on the overlay view, and OverlayAnimatorListener receives a
 * DeliverResultsAction that hands the results to the activity.
 */
package scan

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import nl.jalsatra.miljoenenspel.R
import overlay.OverlayUpdateListener
import scanning.OverlayAnimatorListener

/**
 * Shows the flash image and animates the overlay to its finished size on success.
 */
class OverlayFinishAnimation(private val activity: ScanTicketActivity2) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        // A view property animation starts on its own, without an explicit start call.
        binding.flashImage.animate()
            .alpha(1.0f)
            .setDuration(300L)
            .setStartDelay(100L)
            .setInterpolator(LinearInterpolator())

        val overlayFinished = DeliverResultsAction(activity)
        val overlayView = binding.overlayView
        val frameRect = overlayView.frameRect
        // Without a frame rect, no width animation runs and the DeliverResultsAction is never
        // handed on from here.
        if (frameRect != null) {
            val animator = ValueAnimator.ofFloat(
                frameRect.width(),
                overlayView.resources.getDimension(R.dimen.scan_ticket_overlay_finished_width)
            )
            animator.addUpdateListener(OverlayUpdateListener(overlayView, 1))
            animator.duration = 500L
            animator.start()
            animator.addListener(OverlayAnimatorListener(overlayView, overlayFinished))
            overlayView.finishAnimator = animator
        }
    }
}
