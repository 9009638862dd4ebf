/*
 * Inflates a layout of seven star views into this ConstraintLayout. Outside the layout editor it
 * starts each star scaling toward its own target scale, the first over 2500 ms and the rest over
 * 2000 ms. Inflation attaches the binding to this view, so no addView call is needed.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StarRatingBinding3

class StarBackground(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = StarRatingBinding3.inflate(
            inflater, this, true)
        if (!isInEditMode) {
            with(binding) {
                star1.animateStarScale(0.5f, 2500)
                star2.animateStarScale(0.75f, 2000)
                star3.animateStarScale(0.25f, 2000)
                star4.animateStarScale(0.75f, 2000)
                star5.animateStarScale(0.25f, 2000)
                star6.animateStarScale(0.75f, 2000)
                star7.animateStarScale(0.5f, 2000)
            }
        }
    }
}
