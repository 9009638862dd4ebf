package core

import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Provider

/** Provides, for index 1, the interceptor that logs the HTTP traffic of the debug builds. */
class CoreModule<T>(private val module: Any, private val index: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        1 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        else -> throw IllegalArgumentException("CoreModule has no product $index")
    } as T
}
