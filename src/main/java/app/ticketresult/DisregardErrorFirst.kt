package app.ticketresult

// Ignores the given error.
object DisregardErrorFirst : (Throwable) -> Unit {
    /**
     * The empty body returns Unit and never rethrows, so the failure stops here.
     */
    override fun invoke(cause: Throwable) {
    }
}
