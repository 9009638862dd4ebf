package app.error

/** The action an error view's button runs (a retry); once cancelled it no longer runs. */
class ErrorAction(private val action: () -> Unit) {
    private var cancelled = false

    fun onAction() {
        if (!cancelled) action()
    }

    fun cancel() {
        cancelled = true
    }
}
