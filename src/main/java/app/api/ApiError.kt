package app.api

import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

/**
 * A failed player-API call: the response body as message (when there was one), the HTTP status
 * and whether the client or the server was at fault. A failed login carries the [secret] it was
 * tried with.
 */
class ApiError(
    message: String?,
    val statusCode: Int,
    val type: ErrorType = ErrorType.Unknown,
    val secret: String? = null,
) : Exception(message) {

    enum class ErrorType { Client, Server, Unknown }

    /** This error with the login [secret] it failed with. */
    fun setSecret(secret: String?): ApiError = ApiError(message, statusCode, type, secret)

    /** A login or re-login that failed; [reference] is the re-login's reference, if any. */
    class GenericReLoginError(message: String? = null, val reference: String? = null) : Exception(message)

    /** A login refused with 409: the credentials belong to another profile than the app's. */
    class LoginWrongUserProfileError(message: String?, val code: Int = 0) : Exception(message)

    companion object {
        /** A failure without an answer from the server. */
        @JvmStatic
        val UNKNOWN_ERROR: ApiError
            get() = ApiError(null, -1, ErrorType.Unknown)

        @JvmStatic
        fun from(e: ClientException): ApiError {
            val response = e.response
            val body = if (response is ClientError<*>) response.body?.toString() else null
            return ApiError(body ?: e.message, e.statusCode, ErrorType.Client)
        }

        @JvmStatic
        fun from(e: ServerException): ApiError = ServerError.from(e)
    }
}
