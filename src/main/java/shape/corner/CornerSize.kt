package shape.corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Implementations turn a corner specification into pixels for one given shape.
 */
interface CornerSize {
    /** Returns the absolute number of pixels for the corner size. */
    fun resolve(shapeSize: Size, density: Density): Float
}
