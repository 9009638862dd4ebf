package app.config

/**
 * The build's own settings that screens read at run time: [showDebugOptions] shows the debug entries (the account
 * page's debug section and its anonymous-id line); the system property `app.config.showDebugOptions=true` turns it on.
 */
class AppConfig2 private constructor() {

    val showDebugOptions: Boolean
        get() = System.getProperty("app.config.showDebugOptions") == "true"

    companion object {
        private val instance = AppConfig2()

        fun get(): AppConfig2 = instance
    }
}
