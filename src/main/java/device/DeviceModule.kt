package device

import android.content.Context
import app.util.HintService
import javax.inject.Provider

/** Provides the record of the one-time hints the user has seen. */
class DeviceModule(private val module: Any, private val contextProvider: Provider<Context>) : Provider<HintService> {
    override fun get() = HintService(contextProvider.get())
}
