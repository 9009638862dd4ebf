package nl.jalsatra.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import org.threeten.bp.ZonedDateTime

/**
 * Linear layout that holds back view-selected, view-long-clicked and window-content-changed
 * accessibility events until ten seconds have passed since the last event it sent.
 * All other events are always sent.
 */
class UpdateLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {
    var lastEventTime: Long? = null

    override fun sendAccessibilityEventUnchecked(event: AccessibilityEvent?) {
        val nowEpochSeconds = ZonedDateTime.now().toEpochSecond()
        val maxEventFiringInterval = 10L

        // With no earlier sent event the interval counts as exceeded, so the first held-back kind
        // always goes out. The test is strictly greater than ten, so an event exactly ten seconds
        // later is still dropped.
        val exceedsEventInterval = lastEventTime?.let { nowEpochSeconds - it > maxEventFiringInterval }
                ?: true

        if ((event?.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED &&
                event?.eventType != AccessibilityEvent.TYPE_VIEW_LONG_CLICKED &&
                event?.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) ||
                exceedsEventInterval
        ) {
            // Every sent event, including the kinds never held back, restarts the ten-second
            // window.
            lastEventTime = nowEpochSeconds
            super.sendAccessibilityEventUnchecked(event)
        }
    }
}
