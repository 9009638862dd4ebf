package nl.jalsatra.android.core.openapi.player.infrastructure

/**
 * The body of a 2xx answer. A 4xx answer throws [ClientException] and a 5xx answer [ServerException],
 * each carrying the response; 1xx and 3xx answers are not supported.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<T>.data(): T = when (this) {
    is Success<*> -> data as T
    is ClientError<*> -> throw ClientException("Client error : $statusCode ${message.orEmpty()}", statusCode, this)
    is ServerError<*> -> throw ServerException("Server error : $statusCode ${message.orEmpty()}", statusCode, this)
    else -> throw UnsupportedOperationException("Client does not support $responseType responses.")
}

/** The header that carries a player's token. */
fun bearer(token: String): MutableMap<String, String> = mutableMapOf("Authorization" to "Bearer $token")
