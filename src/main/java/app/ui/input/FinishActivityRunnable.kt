/*
 * Finishes the host activity; does nothing if the fragment is already detached.
 */
package app.ui.input

internal class FinishActivityRunnable(private val fragment: ChangePasswordFragment) : Runnable {
    override fun run() {
        fragment.activity?.finish()
    }
}
