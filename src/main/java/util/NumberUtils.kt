package util

/** Number helpers of the amount formatting (format.Formats). */
object NumberUtils {
    /** [value] rounded to the nearest whole number (halves up), still as a Float. */
    fun round(value: Float): Float = Math.round(value).toFloat()
}
