// Stand-in for the Adjust SDK's Adjust entry point (com.adjust:adjust-android), which is not served.
// Attribution and event tracking do nothing here; the calls only let the app's code run.
package com.adjust.sdk

import android.content.Context
import android.net.Uri

object Adjust {
    @JvmStatic
    fun trackEvent(event: AdjustEvent?) = Unit

    @JvmStatic
    fun appWillOpenUrl(url: Uri?, context: Context?) = Unit
}
