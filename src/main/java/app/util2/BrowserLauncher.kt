package app.util2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens external links in the browser (ACTION_VIEW) and the app's notification settings.
 * The in-app flag of the callers asks for a custom tab; androidx.browser is not served here, so every link opens
 * through ACTION_VIEW.
 */
object BrowserLauncher {

    @JvmStatic
    @JvmOverloads
    fun open(context: Context?, url: String?, inApp: Boolean? = false) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?, inApp: Boolean? = false) = open(context, url, inApp)

    @JvmStatic
    @JvmOverloads
    fun openLink(context: Context?, url: String?, inApp: Boolean? = false) = open(context, url, inApp)

    @JvmStatic
    @JvmOverloads
    fun launch(context: Context?, url: String?, inApp: Boolean? = false) = open(context, url, inApp)

    /** A redirect URL (e.g. the bank page of the age check) always leaves the app. */
    @JvmStatic
    fun openRedirectUrl(context: Context?, url: String?) = open(context, url, false)

    /** With no URL: the system's notification settings of this app. */
    @JvmStatic
    fun launch(context: Context) = openNotificationSettings(context)

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
