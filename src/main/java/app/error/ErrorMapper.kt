package app.error

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.jalsatra.android.core.error.Error
import retrofit2.HttpException
import java.io.IOException

/**
 * Maps throwables to the app's errors: network failures (IOException) become a RetryableError, an
 * HTTP error a GenericError with the "message" of its JSON body when there is one, anything else
 * a GenericError with the throwable's message.
 */
class ErrorMapper(val context: Context, private val moshi: Moshi) {

    private val bodyAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /**
     * @param withFallback also give the throwable's message as the fallback message
     * @param showRetry offer a retry even where the failure is not a network failure
     * @param isFatal the failure can't be retried
     */
    fun map(
        throwable: Throwable,
        withFallback: Boolean = false,
        showRetry: Boolean = false,
        isFatal: Boolean = false,
    ): Error {
        val fallback = if (withFallback) throwable.message else null
        return when {
            throwable is IOException || showRetry ->
                RetryableError(throwable, throwable.message, fallback, retryable = !isFatal)
            throwable is HttpException ->
                GenericError(throwable, serverMessage(throwable) ?: throwable.message(), fallback)
            else -> GenericError(throwable, throwable.message, fallback)
        }
    }

    private fun serverMessage(exception: HttpException): String? = try {
        exception.response()?.errorBody()?.string()?.let { bodyAdapter.fromJson(it) }?.get("message") as? String
    } catch (e: Exception) {
        null
    }
}
