package app.config

import app.di.BuildFlags

/**
 * The build's own settings that screens read at run time: [showDebugOptions] shows the debug entries (the account
 * page's debug section and its anonymous-id line) in a debug build.
 */
class AppConfig2 private constructor() {

    val showDebugOptions: Boolean
        get() = !BuildFlags.isRelease

    companion object {
        private val instance = AppConfig2()

        fun get(): AppConfig2 = instance
    }
}
