/*
 * Drops seven ball images from above the view to points near the bottom of the screen with a
 * bouncing animation. Each ball starts 100 ms after the one before it. dropBall reads and advances
 * the shared nextStartDelay, so the call order in init sets the stagger. A fixed 2000 ms post then
 * calls onAnimationDoneListener; this is a plain timer and is not tied to the animators.
 */
package nl.jalsatra.android.core.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BallImagesBinding

class AnimatedBallDropView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var onAnimationDoneListener: (() -> Unit)? = null

    /**
     * Start delay for the next dropBall call; the balls get 0, 100, ... 600 ms in init order.
     */
    private var nextStartDelay = 0L

    init {
        val binding: BallImagesBinding = BallImagesBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ballImage1.dropBall(-130f)
        binding.ballImage2.dropBall(-50f)
        binding.ballImage3.dropBall(70f)
        binding.ballImage4.dropBall(55f)
        binding.ballImage5.dropBall(260f)
        binding.ballImage6.dropBall(250f)
        binding.ballImage7.dropBall(260f)

        binding.root.postDelayed({
            onAnimationDoneListener?.invoke()
        }, 2000)
    }

    fun ImageView.dropBall(dropDp: Float) {

        val height = Resources.getSystem().displayMetrics.heightPixels.toFloat()

        val scale = Resources.getSystem().displayMetrics.density
        val heightPixels = dropDp * scale

        // Each ball starts at -200 px and ends at screen height minus dropDp in pixels. For
        // example, on a 2000 px screen at density 2, dropBall(260f) ends at 2000 − 520 = 1480 px,
        // while a negative value such as -130 ends below the screen height.
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -ball1StartHeightPx, height - heightPixels)
        animator.duration = 1000
        animator.interpolator = BounceInterpolator()
        animator.startDelay = nextStartDelay
        // The start is posted, so the animator starts on a later main-thread pass, once the view's
        // message queue runs it.
        this.post { animator.start() }
        nextStartDelay += 100
    }

    companion object {
        private const val ball1StartHeightPx = 200f
    }
}
