package shape.corner

/**
 * FULL is a shared instance; 50% of the shorter side rounds that side into a semicircle.
 */
object CornerSizeDefaults {
    /**
     * 50% Corner Size, a fully rounded corner for square shapes and for the smaller side in
     * rectangular shapes (if any)
     */
    val FULL = PercentCornerSize(50f)
}
