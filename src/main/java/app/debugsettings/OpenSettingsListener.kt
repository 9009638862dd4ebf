package app.debugsettings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A dialog button that opens the system settings of this app, where a denied permission can be allowed. [kind] is
 * the caller's variant (1: the camera permission, the only one there is).
 */
class OpenSettingsListener(private val activity: Activity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
