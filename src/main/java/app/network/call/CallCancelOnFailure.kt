/*
 * Cancels the wrapped Retrofit call whenever invoked; the throwable is unused.
 */
package app.network.call

import retrofit2.Call

class CallCancelOnFailure (private val call: Call<*>):(Throwable?) ->Unit
{
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
