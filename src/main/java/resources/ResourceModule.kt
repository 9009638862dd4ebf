/*
 * One Provider class serves two products, chosen by index. The single wrapped provider must yield
 * the database for index 2 and a Context for index 3, and the result is cast unchecked to T.
 */
package resources

import android.content.Context
import app.util.ProductRepository
import nl.jalsatra.android.core.data.database.StaatsloterijDatabase
import javax.inject.Provider

/** Provides, for index 2, the database's cached participation; for index 3, the draw preferences. */
class ResourceModule<T>(private val index: Int, private val module: Any, private val provider: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        2 -> (provider.get() as StaatsloterijDatabase).subscriptionParticipationDao()
        // Each get() builds a new ProductRepository from the provider's Context.
        3 -> ProductRepository(provider.get() as Context)
        else -> throw IllegalArgumentException("ResourceModule has no product $index")
    } as T
}
