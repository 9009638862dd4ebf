/*
 * Cancels the wrapped Retrofit call on every invocation, ignoring the throwable.
 */
package app.network.call

import retrofit2.Call

class CallCancelOnCompletion (private val call: Call<*>):(Throwable?) ->Unit
{
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
