package app.di

/**
 * The build's type, chosen at start: the system property `app.config.debug=true` makes a debug build (the debug
 * interceptors and network event log, the behaviour flags stored in the preferences, the account tab's debug
 * settings); without it the app is a release.
 */
object BuildFlags {
    @JvmField var isRelease = System.getProperty("app.config.debug") != "true"
}
