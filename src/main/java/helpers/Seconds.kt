package helpers

/** Seconds from now until this epoch second (negative once it has passed). */
fun Long.toSecondsFromNow(): Long = this - System.currentTimeMillis() / 1000
