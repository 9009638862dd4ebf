/*
 * OkHttp calls these hooks per call; the time logged at the end is measured from the start kept in
 * startedAt.
 */
package network

import okhttp3.Call
import okhttp3.EventListener
import timber.log.Timber
import java.io.IOException

/** Logs how long each call took, and the calls that failed. */
class NetworkEventListener : EventListener() {
    private var startedAt = 0L

    override fun callStart(call: Call) {
        startedAt = System.currentTimeMillis()
    }

    override fun callEnd(call: Call) {
        // A call started at 1000 and ended at 1250 logs 250 ms.
        Timber.d("%s %s took %d ms", call.request().method, call.request().url, System.currentTimeMillis() - startedAt)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Timber.w(ioe, "%s %s failed", call.request().method, call.request().url)
    }
}
