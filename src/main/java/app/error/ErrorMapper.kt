package app.error

import android.content.Context
import android.os.Bundle
import app.api.ApiError
import app.util.AnalyticsService
import app.util.SessionService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.infrastructure.ClientError as GameClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException as GameClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError as SubscriptionClientError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException as SubscriptionClientException
import retrofit2.HttpException
import java.io.IOException

/**
 * Maps throwables to the app's errors: network failures (IOException) and changed credentials become a
 * RetryableError; an HTTP error, an OpenAPI package's client exception or an error whose message is
 * the answer's body ([ApiError], the repositories' message errors) a GenericError with the "message"
 * of its JSON body when there is one; anything else a GenericError with the throwable's message.
 * [report] logs an error the screen shows as an exception event on [analyticsService].
 */
class ErrorMapper(
    @JvmField val context: Context,
    private val moshi: Moshi,
    private val analyticsService: AnalyticsService,
) {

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
            // The credentials changed elsewhere: the player logs in again, keeping the PIN.
            throwable is SessionService.PinChangeRequiredException ->
                RetryableError(throwable, throwable.message, fallback, retryable = true)
            throwable is IOException || showRetry ->
                RetryableError(throwable, throwable.message, fallback, retryable = !isFatal)
            throwable is HttpException ->
                GenericError(throwable, bodyMessage(throwable.response()?.errorBody()?.string()) ?: throwable.message(), fallback)
            else -> GenericError(throwable, bodyMessage(errorBody(throwable)) ?: throwable.message, fallback)
        }
    }

    /** The error for a failure the screen found itself, worded by [details]. */
    fun mapError(throwable: Throwable, details: ErrorDetails): Error =
        GenericError(throwable, context.getString(details.reason.message), null)

    /** Logs [error] as an exception event: its message, and its cause's class. */
    fun report(error: Error) {
        analyticsService.sendEvent(
            type = AnalyticsService.EventType.CATEGORY,
            action = error.errorMessage ?: error.fallbackMessage,
            bundle = Bundle().apply {
                putString(AnalyticsService.PARAM_CATEGORY, AnalyticsService.Category.EXCEPTION.label)
                putString(PARAM_CAUSE, error.throwable.javaClass.simpleName)
            }
        )
    }

    /** The answer's body an API client's error carries: a client exception's response body, else its message. */
    private fun errorBody(throwable: Throwable): String? = when (throwable) {
        is GameClientException -> (throwable.response as? GameClientError<*>)?.body as? String
        is ClientException -> (throwable.response as? ClientError<*>)?.body as? String
        is SubscriptionClientException -> (throwable.response as? SubscriptionClientError<*>)?.body as? String
        else -> throwable.message
    }

    private fun bodyMessage(body: String?): String? = try {
        body?.let { bodyAdapter.fromJson(it) }?.get("message") as? String
    } catch (e: Exception) {
        null
    }

    companion object {
        const val PARAM_CAUSE = "exception_cause"

        /** A failed player-API call as the error its subscribers get ([ApiError]). */
        @JvmStatic
        fun from(e: ClientException): Throwable = ApiError.from(e)

        @JvmStatic
        fun from(e: ServerException): Throwable = ApiError.from(e)
    }
}
