/*
 * Wraps the Firebase Analytics instance for the given context; logEvent takes a function for the
 * Bundle, so the parameters are built only when the event is logged.
 */
package analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context) {

    val analytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(eventName: String, bundleProvider: () -> Bundle) {
        analytics.logEvent(eventName, bundleProvider())
    }

    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }
}
