/*
 * RelativeLayout with no behaviour of its own beyond the two-argument constructor used for XML
 * inflation.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class MaintenanceView(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0)
