package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * The HTTP verbs the API classes use.
 */
enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
