/*
 * Accepts a throwable and does nothing with it, so the error is swallowed.
 */
package fenvora.handlers

object NoOpErrorHandler : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        /* No-op */
    }
}
