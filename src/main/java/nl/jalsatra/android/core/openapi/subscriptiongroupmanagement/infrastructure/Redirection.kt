package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

/**
 * A 3xx response.
 */
class Redirection<out T : Any?>(override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.Redirection)
