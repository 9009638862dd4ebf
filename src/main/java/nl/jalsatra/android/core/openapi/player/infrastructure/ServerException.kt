package nl.jalsatra.android.core.openapi.player.infrastructure

/**
 * Thrown for a 5xx response.
 *
 * @property statusCode the HTTP status code of the server response.
 * @property response the response, a [ServerError] for a 5xx answer.
 */
open class ServerException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) :
    RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 456L
    }
}
