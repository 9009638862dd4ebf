/*
 * LinearLayout that lays out its children horizontally; its only constructor takes non-null attrs,
 * as used by XML inflation.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ConfirmationTicketNumberView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    init {
        orientation = HORIZONTAL;
    }
}
