package crashreporting

/** The crash report of the app: the exceptions recorded for it (no crash-reporting service is served here). */
object CrashReporter {
    val recordedExceptions = mutableListOf<Throwable>()

    @JvmStatic
    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }
}
