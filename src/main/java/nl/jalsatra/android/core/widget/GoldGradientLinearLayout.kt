/*
 * Vertical LinearLayoutCompat with a GoldGradientDrawable background and 4 dp padding on every
 * side. The dp value is converted with the display density and truncated to whole pixels, so at
 * density 1.5 the padding is 6 px and at density 3 it is 12 px.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import ui.GoldGradientDrawable

class GoldGradientLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    init {
        val metrics = resources.displayMetrics
        background = GoldGradientDrawable(context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL
    }
}
