package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * A 5xx response; [body] holds the response text.
 */
class ServerError<T>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1, override val headers: Map<String, List<String>>) : ApiResponse<T>(ResponseType.ServerError)
