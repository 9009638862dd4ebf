/*
 * A vertical LinearLayoutCompat that sets the bg_white_gradient drawable as its background on
 * creation and keeps the existing background if that drawable resolves to null.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import nl.jalsatra.miljoenenspel.R

class WhiteGradientLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    init {
        ContextCompat.getDrawable(
            context,
            R.drawable.bg_white_gradient)?.also {
            background = it
        }
        orientation = VERTICAL
    }
}
