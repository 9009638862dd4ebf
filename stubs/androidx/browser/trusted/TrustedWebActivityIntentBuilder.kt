/* Stand-in for androidx.browser's Trusted Web Activity intent builder (not served): the page [uri] to open. */
package androidx.browser.trusted

import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams

class TrustedWebActivityIntentBuilder(val uri: Uri) {
    fun setDefaultColorSchemeParams(@Suppress("UNUSED_PARAMETER") params: CustomTabColorSchemeParams) = this
}
