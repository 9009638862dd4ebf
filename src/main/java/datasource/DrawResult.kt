package datasource

/** The network state of a page of the draw history (DrawEvent). */
sealed class DrawResult {
    object Loading : DrawResult()

    /** A page arrived; [position] is where the list should scroll to, null for nowhere. */
    class Content(val position: Int?) : DrawResult()

    class Error(val throwable: Throwable) : DrawResult()
}
