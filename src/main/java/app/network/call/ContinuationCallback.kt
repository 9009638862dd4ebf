/*
 * Resumes a suspended coroutine from a Retrofit callback: a 2xx response resumes with the body,
 * which may be null, and other outcomes resume with an exception.
 */
package app.network.call

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class ContinuationCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.raw().isSuccessful) {
            continuation.resume(response.body())
        } else {
            // HttpException keeps the response, so callers can read its status code and error
            // body.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
