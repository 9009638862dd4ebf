/*
 * Inflates a second star layout into this ConstraintLayout and gives its seven stars the same
 * target scales and durations as StarBackground, 2500 ms for the first and 2000 ms for the rest.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StarRatingBinding2

class StarBackground2023(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = StarRatingBinding2.inflate(
            inflater, this, true)
        // In the editor preview the stars keep the scale set in the layout.
        if (!isInEditMode) {
            with(binding) {
                starOne.animateStarScale(0.5f, 2500)
                starTwo.animateStarScale(0.75f, 2000)
                starThree.animateStarScale(0.25f, 2000)
                starFour.animateStarScale(0.75f, 2000)
                starFive.animateStarScale(0.25f, 2000)
                starSix.animateStarScale(0.75f, 2000)
                starSeven.animateStarScale(0.5f, 2000)
            }
        }
    }
}
