package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * The outcome of one request: its [responseType], status code and response headers.
 */
abstract class ApiResponse<out T>(val responseType: ResponseType) : Response {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}
