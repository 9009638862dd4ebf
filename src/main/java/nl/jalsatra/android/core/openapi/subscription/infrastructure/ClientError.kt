package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * A 4xx response; [body] holds the response text.
 */
class ClientError<T>(val message: String? = null, val body: Any? = null, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.ClientError)
