package factories

import android.content.Context
import app.util.EncryptionService
import javax.inject.Provider

/** Provides, for index 4, the encryption service of the stored PIN. */
class IndexedFactory(
    private val module: Any,
    private val contextProvider: Provider<Context>,
    private val index: Int,
) : Provider<Any> {
    override fun get(): Any = when (index) {
        4 -> EncryptionService(contextProvider.get())
        else -> throw IllegalArgumentException("IndexedFactory has no product $index")
    }
}
