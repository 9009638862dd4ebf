/*
 * Wraps a single inflated image and animates its scale; clipping is turned off so that a star
 * scaled beyond its bounds is still drawn in full.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ImageViewBindingBase
import app.ui.listeners.StarDelayRunnable
import kotlin.random.Random

class StarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, defaultState) {

    @JvmField val binding: ImageViewBindingBase

    init {
        clipChildren = false
        clipToPadding = false
        val inflater = LayoutInflater.from(context)
        binding = ImageViewBindingBase.inflate(
            inflater, this, true)
    }

    /**
     * Reads the root's scale before animating and passes it with the target scale, a random start
     * delay and the duration to StarDelayRunnable, which runs once the image reaches the target;
     * the animation starts on its own without a start call.
     */
    fun animateStarScale(scale: Float, duration: Long) {
        val prevScaleX = binding.root.scaleX
        val prevScaleY = binding.root.scaleY
        val startDelay = Random.nextLong()
        binding.imageView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .withEndAction(StarDelayRunnable(prevScaleX, prevScaleY, scale, startDelay, duration, this))
    }

    fun animateStar(scale: Float, duration: Long) = animateStarScale(scale, duration)

    companion object {
        private const val defaultState = 0
    }
}
