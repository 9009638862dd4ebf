package app.logging

import timber.log.Timber

/**
 * The app's log, written through Timber. [tag] names the tag of the next line logged; [instance] is
 * the logger itself, as some callers reach it.
 */
object Logger {

    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(throwable: Throwable?, message: String? = null) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Timber.w(message)
    }

    @JvmStatic
    fun warn(throwable: Throwable, message: String) {
        Timber.w(throwable, message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }
}
