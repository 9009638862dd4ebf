package nl

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import nl.jalsatra.miljoenenspel.R

/** A title and message for the error dialog of [CallbackHolder]. */
data class DialogMessage(val title: String?, val message: String?)

/** Holds the one error dialog the app shows at a time and the activity it was shown on. */
object CallbackHolder {

    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    private var dialog: AlertDialog? = null

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true

    @JvmStatic
    fun isActive(): Boolean = isShowing()

    @JvmStatic
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /** Replaces any dialog on screen with one showing [message] on [activity]. */
    @JvmStatic
    fun show(activity: Activity, message: DialogMessage, cancelable: Boolean) {
        dismiss()
        currentActivity = WeakReference(activity)
        dialog = AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
            .setTitle(message.title)
            .setMessage(message.message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Closes the dialog and forgets its activity, e.g. before another screen takes over. */
    @JvmStatic
    fun clear() {
        dismiss()
        currentActivity = null
    }
}
