package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Unsuccessful response
 */
class ServerError<T : Any>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1, override val headers: Map<String, List<String>>) : ApiResponse<T>(ResponseType.ServerError)
