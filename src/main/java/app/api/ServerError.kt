package app.api

import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError as ServerResponse

/**
 * Server side of [ApiError]: a 5xx answer, sorted by its status code.
 */
object ServerError {

    enum class ServerErrorType {
        /** 503: the service is down or in maintenance. */
        Unavailable,
        /** 502 and 504: a gateway could not reach the service. */
        Gateway,
        /** Any other server failure. */
        Internal
    }

    @JvmStatic
    fun from(e: ServerException): ApiError {
        val response = e.response
        val body = if (response is ServerResponse<*>) response.body?.toString() else null
        return ApiError(body ?: e.message, e.statusCode, ApiError.ErrorType.Server)
    }
}
