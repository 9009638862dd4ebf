package resource

/** A value being loaded: still [Loading], or there ([Success] with its [Success.data]). */
sealed class Resource<out T> {
    class Loading(val loading: Boolean) : Resource<Nothing>()
    class Success<T>(val data: T) : Resource<T>()
}
