package accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether an accessibility service (such as a screen reader) is on; false without a context. */
fun Context?.isAccessibilityEnabled(): Boolean =
    (this?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
