/*
 * Every get() returns a new AppConfig, built without arguments.
 */
package messages

import app.util.AppConfig
import javax.inject.Provider

/** Provides the A/B-testing configuration. */
class MessagesModule(private val module: Any, private val analyticsServiceProvider: Provider<*>) : Provider<AppConfig> {
    override fun get() = AppConfig()
}
