package nl.jalsatra.android.core.openapi.infrastructure

/**
 * The body of a successful answer. A 4xx answer throws [ClientException] and a 5xx answer
 * [ServerException], each carrying the response; 1xx and 3xx throw UnsupportedOperationException.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ApiResponse<T>.data(): T = when (this) {
    is Success<*> -> data as T
    is ClientError<*> -> throw ClientException("Client error : $statusCode ${message.orEmpty()}", statusCode, this)
    is ServerError<*> -> throw ServerException("Server error : $statusCode ${message.orEmpty()}", statusCode, this)
    else -> throw UnsupportedOperationException("Unexpected response: $responseType $statusCode")
}
