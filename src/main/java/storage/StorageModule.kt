package storage

import android.content.Context
import app.util.ScanRepository
import nl.jalsatra.android.core.data.database.StaatsloterijDatabase
import javax.inject.Provider

/** Provides, for index 1, the database's cached draw results; for index 2, the scan preferences. */
class StorageModule<T>(private val index: Int, private val module: Any, private val provider: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        1 -> (provider.get() as StaatsloterijDatabase).myCombinedRetailDrawResultsDao()
        2 -> ScanRepository(provider.get() as Context)
        else -> throw IllegalArgumentException("StorageModule has no product $index")
    } as T
}
