/*
 * Lets a coroutine await a Task. A task that has already finished is resolved at once without
 * suspending; otherwise the coroutine suspends until AwaitContinuation handles the completion.
 */
package app.await

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun <T> Task<T>.awaitTask(): T {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // A cancelled task that has no exception surfaces as a CancellationException instead
            // of a result.
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // Suspend until the task completes and resume with its outcome
    return suspendCancellableCoroutine {
        addOnCompleteListener(AwaitExecutor, AwaitContinuation(it))
    }
}
