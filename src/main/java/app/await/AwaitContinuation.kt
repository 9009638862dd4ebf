/*
 * Adapts a Play services Task completion into a coroutine resume, so a suspended caller receives
 * the task's result, its exception, or cancellation.
 */
package app.await

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitContinuation<T>(
    private val continuation: CancellableContinuation<T>,
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        // The exception is checked before isCanceled, so a task that has failed resumes with that
        // exception and is never treated as cancelled.
        task.exception?.let {
            continuation.resumeWithException(it)
        } ?: if (task.isCanceled) {
            continuation.cancel()
        } else {
            continuation.resume(task.result)
        }
    }
}
