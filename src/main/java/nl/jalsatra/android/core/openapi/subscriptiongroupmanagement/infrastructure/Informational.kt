package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

/**
 * A 1xx response.
 */
class Informational<out T : Any?>(val statusText: String, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.Informational)
