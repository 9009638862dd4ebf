package app.util

import android.content.Context

/**
 * The build's feature set: [enabled] is true for the full app (purchases, the full home content) and false for the
 * Play Store build, which the system property `app.config.playStoreBuild=true` selects.
 */
class ConfigStore(val context: Context) {
    val enabled: Boolean
        get() = System.getProperty("app.config.playStoreBuild") != "true"
}
