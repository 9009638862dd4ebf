/*
 * Corner size given as a percent of the shape's shorter side, checked at construction. Density is
 * unused, and equality and hash depend only on percent.
 */
package shape.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** [CornerSize] that specifies size in percent (%). */
class PercentCornerSize(
    /** Number from 0.0 to 100.0 */
    val percent: Float,
) : CornerSize {
    /**
     * The bounds are inclusive: 0 and 100 pass, while 100.5 throws.
     */
    init {
        if (percent < 0.0f || percent > 100.0f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun resolve(shapeSize: Size, density: Density): Float {
        // Example: 50 percent on a 200 by 80 size gives 0.5 * 80 = 40 pixels.
        val boxSize = shapeSize.minDimension
        return percent / 100f * boxSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PercentCornerSize) {
            return false
        }
        if (percent != other.percent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String = "CornerSize(size = $percent%)"
}
