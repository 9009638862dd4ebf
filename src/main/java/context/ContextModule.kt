/*
 * Each get returns the given AppContext's base context rather than the AppContext object itself.
 */
package context

import android.content.Context
import app.factory.AppContext
import javax.inject.Provider

/** Provides the application's context. */
class ContextModule(private val appContext: AppContext) : Provider<Context> {
    override fun get(): Context = appContext.baseContext
}
