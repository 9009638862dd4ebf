package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Thrown for a 4xx response.
 *
 * @property statusCode the HTTP status code of the server response.
 * @property response the response, a [ClientError] for a 4xx answer.
 */
open class ClientException(message: String? = null, val statusCode: Int = -1, val response: Response? = null) :
    RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
