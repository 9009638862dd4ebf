package timeutil

import org.threeten.bp.Instant

/** Seconds from now until [epochSecond]; negative once it has passed. */
fun timeUntil(epochSecond: Long): Long = epochSecond - Instant.now().epochSecond
