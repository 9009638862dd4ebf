package nl.jalsatra.android.core.openapi.infrastructure

/**
 * Response type that indicates a successful response with associated data
 */
class Success<T : Any>(val data: T, override val statusCode: Int = -1, override val headers: Map<String, List<String>> = mapOf()) :
    ApiResponse<T>(ResponseType.Success) {}
