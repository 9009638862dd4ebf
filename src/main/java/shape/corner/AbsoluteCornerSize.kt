/*
 * Corner size fixed in dp, converted to pixels with the given density, ignoring the shape's size.
 * Equality and hash depend only on the dp value.
 */
package shape.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** [CornerSize] that specifies an absolute size in dp. */
class AbsoluteCornerSize(val size: Dp) : CornerSize {
    override fun resolve(shapeSize: Size, density: Density): Float = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbsoluteCornerSize) {
            return false
        }
        if (size != other.size) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = size.hashCode()

    /**
     * Because value is a Float, 4.dp prints as CornerSize(size = 4.0.dp).
     */
    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
