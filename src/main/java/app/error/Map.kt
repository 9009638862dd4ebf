package app.error

import android.content.res.Resources
import java.io.IOException
import nl.jalsatra.android.core.error.Error
import org.json.JSONObject

/**
 * The error a screen shows for [throwable]: the server's "message" when its answer carried one (a refused login
 * answers with its JSON body), else the throwable's message; a network failure can be retried.
 */
fun map(@Suppress("UNUSED_PARAMETER") resources: Resources, throwable: Throwable): Error {
    val message = throwable.message?.let { text ->
        try {
            JSONObject(text).optString("message").takeIf { it.isNotEmpty() } ?: text
        } catch (e: Exception) {
            text
        }
    }
    return if (throwable is IOException) RetryableError(throwable, message, null, retryable = true)
    else GenericError(throwable, message, null)
}
