package app.factory

import android.app.Application
import android.content.Context

/**
 * Context that is scoped to the application process and is valid as long as the process remains alive.
 */
class AppContext(application: Application) {
    /**
     * Read once at construction, so this keeps that one base context.
     */
    val baseContext: Context = application.baseContext
}
