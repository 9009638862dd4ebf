package nl.jalsatra.android.user.fingerprint

import android.app.Activity
import nl.CallbackHolder
import nl.DialogMessage
import nl.jalsatra.android.core.error.Error

/** Shows a fingerprint error in the error dialog, titled with the app's [brandName] when it has no title. */
fun Activity.showErrorDialog(error: Error?, brandName: String) {
    error ?: return
    CallbackHolder.show(this, DialogMessage(error.errorTitle ?: brandName, error.errorMessage), true)
}
