package endpoint

import app.util.AppService
import javax.inject.Provider

/** Provides, for index 3, the app service. */
class EndpointModule(private val module: Any, private val index: Int) : Provider<Any> {
    override fun get(): Any = when (index) {
        3 -> AppService()
        else -> throw IllegalArgumentException("EndpointModule has no product $index")
    }
}
