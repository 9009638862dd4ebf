/*
 * A LinearLayout fixed to horizontal orientation, so its children sit side by side in one row.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TicketNumberView(
    context: Context,
    attrs: AttributeSet
): LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
