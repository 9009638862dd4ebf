/*
 * Acts as a javax.inject Provider whose product is picked by the index fixed at construction; only
 * index 4 has one.
 */
package factories

import android.content.Context
import app.util.EncryptionService
import javax.inject.Provider

/** Provides, for index 4, the encryption service of the stored PIN. */
class IndexedFactory<T>(
    private val module: Any,
    private val contextProvider: Provider<Context>,
    private val index: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        // Each call builds a new service from the current context; T must be EncryptionService.
        4 -> EncryptionService(contextProvider.get())
        else -> throw IllegalArgumentException("IndexedFactory has no product $index")
    } as T
}
