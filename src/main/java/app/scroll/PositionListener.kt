package app.scroll

/**
 * Interface for components that want to know what the current snap position is.
 */
interface PositionListener {

    /**
     * Receives the snapped item's adapter position, or -1 when nothing is snapped.
     */
    fun onPositionChanged(position: Int)
}
