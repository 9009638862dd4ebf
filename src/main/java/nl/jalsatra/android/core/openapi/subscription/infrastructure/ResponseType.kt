package nl.jalsatra.android.core.openapi.subscription.infrastructure

/**
 * The class of an HTTP status code: 1xx Informational, 2xx Success, 3xx Redirection, 4xx ClientError,
 * 5xx ServerError.
 */
enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}
