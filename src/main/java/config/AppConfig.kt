package config

/** The configuration the app is built with; [description] names it (the app's version). */
class AppConfig private constructor(val description: String) {
    companion object {
        private val current = AppConfig("1.0.0")

        @JvmStatic
        fun get(): AppConfig = current
    }
}
