package core

import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Provider

/** Provides, for index 1, the interceptor that logs the HTTP traffic of the debug builds. */
class CoreModule(private val module: Any, private val index: Int) : Provider<Any> {
    override fun get(): Any = when (index) {
        1 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        else -> throw IllegalArgumentException("CoreModule has no product $index")
    }
}
