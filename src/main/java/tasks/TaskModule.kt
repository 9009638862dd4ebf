package tasks

import app.util.AccountRepository
import app.util.EndpointService
import logging.ReadOnlySubject
import nl.jalsatra.android.core.data.service.AccountService
import javax.inject.Provider

/**
 * Provides, for index 5, the account page as the account service holds it (read only); for index 6,
 * the app's image URLs.
 */
class TaskModule<T>(private val index: Int, private val module: Any, private val provider: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        5 -> ReadOnlySubject((provider.get() as AccountService).pageSubject)
        6 -> AccountRepository(provider.get() as EndpointService)
        else -> throw IllegalArgumentException("TaskModule has no product $index")
    } as T
}
