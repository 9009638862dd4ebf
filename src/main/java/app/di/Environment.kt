package app.di

/** The kind of build the behaviour flags run in: the build's type ([BuildFlags]). */
object Environment {
    val isRelease get() = BuildFlags.isRelease
}
