package timing

/** Milliseconds from now until the epoch millisecond [until]; negative once it has passed. */
fun remainingTime(until: Long): Long = until - System.currentTimeMillis()
