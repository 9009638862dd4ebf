package repository

/**
 * Represents an error from an api call
 */
abstract class RepositoryErrors {
    /**
     * Represents an error with a set [message]
     *
     * @param message descriptive message
     */
    class MessageError(message: String?) : Throwable(message)
    /**
     * Represents a general error without a message
     */
    class EmptyError : Throwable()
    /**
     * Represents an api error
     *
     * @param message descriptive message
     */
    class ApiError(message: String?) : Throwable(message)
}
