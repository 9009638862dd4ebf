package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * A 2xx response with its parsed body.
 */
class Success<T>(val data: T, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.Success)
