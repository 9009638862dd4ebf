/*
 * Inflates a star layout. Outside the layout editor, it starts a slide-in animation resource on
 * star1Icon, with a HuskyAnimationListener given this view. It then calls animateStar on each of
 * the seven stars with its own float value and duration; star1 gets 2500 ms and the rest 2000 ms.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StarRatingBinding
import nl.jalsatra.miljoenenspel.R
import ui.HuskyAnimationListener

class HuskyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: StarRatingBinding = StarRatingBinding
                    .inflate(LayoutInflater.from(context), this, true)

    init {
        // isInEditMode is true in the layout preview, where no animation starts and the static
        // layout shows.
        if (!isInEditMode) {
            val animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right_husky)
            animation.setAnimationListener(HuskyAnimationListener(this))
            binding.star1Icon.startAnimation(animation)
            binding.star1.animateStar(0.5f, 2500L)
            binding.star2.animateStar(0.75f, 2000L)
            binding.star3.animateStar(0.25f, 2000L)
            binding.star4.animateStar(0.75f, 2000L)
            binding.star5.animateStar(0.25f, 2000L)
            binding.star6.animateStar(0.75f, 2000L)
            binding.star7.animateStar(0.5f, 2000L)
        }
    }
}
