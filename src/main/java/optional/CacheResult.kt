package optional

/** What a cache lookup found: a value, or [EmptyResult] on a miss. */
sealed class CacheResult<out T : Any> {
    abstract fun valueOrNull(): T?
}

class CachedValue<out T : Any>(val value: T) : CacheResult<T>() {
    override fun valueOrNull(): T = value
}

object EmptyResult : CacheResult<Nothing>() {
    override fun valueOrNull(): Nothing? = null
}

fun <T : Any> T?.toCacheResult(): CacheResult<T> = if (this == null) EmptyResult else CachedValue(this)
