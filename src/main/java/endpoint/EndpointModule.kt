/*
 * Builds the product chosen by index: 3 gives a new AppService cast to T, and any other index
 * throws IllegalArgumentException.
 */
package endpoint

import app.util.AppService
import javax.inject.Provider

/** Provides, for index 3, the app service. */
class EndpointModule<T>(private val module: Any, private val index: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        3 -> AppService()
        else -> throw IllegalArgumentException("EndpointModule has no product $index")
    } as T
}
