package result

/** The outcome of a call kept as a value: its [Success.data] or the [Failure.throwable] it failed with. */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()
    data class Failure<out T>(val throwable: Throwable) : Outcome<T>()
}
