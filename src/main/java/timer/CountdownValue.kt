package timer

/** A countdown's remaining time, [totalSeconds] split into whole hours, minutes and seconds. */
data class CountdownValue(val totalSeconds: Long) {
    val hours: Long get() = totalSeconds / 3600
    val minutes: Long get() = totalSeconds % 3600 / 60
    val seconds: Long get() = totalSeconds % 60
}
