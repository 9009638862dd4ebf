/*
 * Resumes a suspended coroutine from a Retrofit callback and treats a 2xx response without a body
 * as an error, not a null value. Non-2xx statuses become HttpException, and transport failures
 * pass through unchanged.
 */
package app.network.call

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

internal class NullableBodyCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.raw().isSuccessful) {
            val body = response.body()
            // For example, a 204 reply has no body, so body() is null and this branch runs.
            if (body == null) {
                // The Invocation tag names the service method that made the request; the !! throws
                // if the request carries no such tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val e = KotlinNullPointerException(
                    "Response from " +
                            method.declaringClass.name +
                            '.' +
                            method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
