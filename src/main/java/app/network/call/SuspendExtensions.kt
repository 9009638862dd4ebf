package app.network.call

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends the caller and resumes it with the given exception from the default dispatcher.
 */
public suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        // Resuming from a separate Default dispatch means the caller has already suspended before
        // the exception is delivered.
        continuation.intercepted().resumeWithException(e)
    })
    // The caller suspends here until the dispatched block resumes it.
    COROUTINE_SUSPENDED
}
