package app.api

import nl.jalsatra.android.core.openapi.player.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException

/**
 * A failed player-API call: the response body as message (when there was one), the HTTP status
 * and whether the client or the server was at fault.
 */
class ApiError(
    message: String?,
    val statusCode: Int,
    val type: ErrorType,
) : Exception(message) {

    enum class ErrorType { Client, Server }

    companion object {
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
