/*
 * Stand-in for the Mopinion web feedback SDK (here renamed com.oblanor.mopinionsdkweb.Oblanor; not served): it keeps
 * the deployment key, the form's metadata and options the app sets, and opens the SDK's form screen (OblanorForm)
 * for the event, with the metadata as extras. Nothing is sent anywhere.
 */
package com.oblanor.mopinionsdkweb

import android.app.Activity
import android.content.Intent

class Oblanor(private val activity: Activity, val deploymentKey: String, val logging: Boolean) {

    /** The metadata sent with the form. */
    val data = LinkedHashMap<String, String>()

    /** The event that opens the form. */
    var i: String = ""

    /** The two display options the app switches on. */
    var u: Boolean = false
    var v: Boolean = false

    fun a(key: String, value: String) {
        data[key] = value
    }

    /** Opens the form of event [i]. */
    fun c() {
        activity.startActivity(
            Intent(activity, OblanorForm::class.java)
                .putExtra(EXTRA_KEY, deploymentKey)
                .putExtra(EXTRA_EVENT, i)
                .putExtra(EXTRA_DATA, HashMap(data))
        )
    }

    companion object {
        const val EXTRA_KEY = "oblanor_key"
        const val EXTRA_EVENT = "oblanor_event"
        const val EXTRA_DATA = "oblanor_data"
    }
}
