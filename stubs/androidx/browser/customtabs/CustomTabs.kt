/*
 * Stand-in for androidx.browser's Custom Tabs (not served), with the members the Auth0 SDK calls: the sign-in page
 * opens in the browser as a plain view intent. A Custom Tabs service is bound only where one answers; without one
 * there is no session, and the page opens all the same.
 */
package androidx.browser.customtabs

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

open class CustomTabsCallback

class CustomTabsSession

class CustomTabColorSchemeParams private constructor(val toolbarColor: Int?) {
    class Builder {
        private var toolbarColor: Int? = null
        fun setToolbarColor(color: Int) = apply { toolbarColor = color }
        fun build() = CustomTabColorSchemeParams(toolbarColor)
    }
}

/** The intent that opens a page: [intent] (its data is set by the caller). */
class CustomTabsIntent private constructor(@JvmField val intent: Intent) {
    class Builder(@Suppress("UNUSED_PARAMETER") session: CustomTabsSession?) {
        private var showTitle = false
        fun setShowTitle(show: Boolean) = apply { showTitle = show }
        fun setShareState(@Suppress("UNUSED_PARAMETER") state: Int) = this
        fun setDefaultColorSchemeParams(@Suppress("UNUSED_PARAMETER") params: CustomTabColorSchemeParams) = this
        fun build() = CustomTabsIntent(Intent(Intent.ACTION_VIEW).putExtra(EXTRA_TITLE_VISIBILITY, if (showTitle) 1 else 0))
    }

    companion object {
        const val EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY"
    }
}

/** A bound Custom Tabs service, as the connection hands it over. */
class CustomTabsClient internal constructor() {
    fun warmup(@Suppress("UNUSED_PARAMETER") flags: Long) = true
    fun newSession(@Suppress("UNUSED_PARAMETER") callback: CustomTabsCallback?) = CustomTabsSession()

    companion object {
        /** Binds the Custom Tabs service of the browser [packageName]; false when there is none to bind. */
        @JvmStatic
        fun bindCustomTabsService(context: Context, packageName: String?, connection: CustomTabsServiceConnection): Boolean {
            val intent = Intent("android.support.customtabs.action.CustomTabsService")
            if (!packageName.isNullOrEmpty()) intent.setPackage(packageName)
            return context.bindService(intent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)
        }
    }
}

abstract class CustomTabsServiceConnection : ServiceConnection {
    abstract fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient)

    /** A service that answered becomes a client; a binding with no service behind it connects nothing. */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (name != null && service != null) onCustomTabsServiceConnected(name, CustomTabsClient())
    }
}
