/*
 * Cancels the wrapped Retrofit call on each invocation, even with null.
 */
package app.network.call

import retrofit2.Call

class CallCancelOnThrow (private val call: Call<*>):(Throwable?) ->Unit
{
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
