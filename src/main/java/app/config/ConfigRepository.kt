package app.config

import logging.ReadOnlySubject

/** The current app config, under the names the screens read it by. */
class ConfigRepository(private val config: ReadOnlySubject<Config>) {
    /** The config the screens are styled and switched by. */
    val theming: Config
        get() = config.value

    fun currentConfig(): Config = config.value
}
