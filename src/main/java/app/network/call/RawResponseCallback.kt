/*
 * Resumes a suspended coroutine with the whole Retrofit Response, so error statuses arrive as
 * values for the caller to inspect; only transport failures resume with an exception.
 */
package app.network.call

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RawResponseCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
