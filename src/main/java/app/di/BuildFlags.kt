package app.di

/** The build's type. The app is built as a release: no debug interceptors or network event log. */
object BuildFlags {
    const val isRelease = true
}
