package app.di

/**
 * The kind of build the behaviour flags run in. This build is not a release: it carries the debug settings
 * (account → debug settings), so flags stored in the preferences apply.
 */
object Environment {
    const val isRelease = false
}
