package nl.jalsatra.android.core.openapi.player.infrastructure

/**
 * A 3xx response.
 */
class Redirection<T>(override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.Redirection)
