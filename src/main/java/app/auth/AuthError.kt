package app.auth

/**
 * Failures of a PIN change: [ConflictException] when the server refuses it with 409 (the
 * credentials belong to another profile), [ErrorException] otherwise; both carry the answer's body.
 */
sealed class AuthError(message: String?) : Exception(message) {
    class ConflictException(message: String? = null) : AuthError(message)
    class ErrorException(message: String? = null) : AuthError(message)
}
