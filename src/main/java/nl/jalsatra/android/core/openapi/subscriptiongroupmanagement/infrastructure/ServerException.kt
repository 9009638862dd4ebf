package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

/**
 * @property statusCode the HTTP status code of the server response.
 * @property response the HTTP response.
 */
open class ServerException(message: kotlin.String? = null, val statusCode: Int = -1, val response: Response? = null) :
    kotlin.RuntimeException(message) {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompiles.
     */
    companion object {
        /**
         * for serialization
         */
        private const val serialVersionUID = 456L
    }
}
