package app.error

/** A failed call to a gateway API: the response body as message (when there was one) and the HTTP status. */
open class ApiError(message: String?, val statusCode: Int) : Exception(message)
