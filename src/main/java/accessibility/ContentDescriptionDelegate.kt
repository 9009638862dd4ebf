/*
 * Gives a view's click a spoken label by adding a labelled click action to the node info that
 * accessibility services read.
 */
package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/** Tells accessibility services what a click on the view does ([clickDescription], e.g. "expand"). */
class ContentDescriptionDelegate(private val clickDescription: String) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default call fills the node first, so the labelled action adds to its info.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, clickDescription))
    }
}
