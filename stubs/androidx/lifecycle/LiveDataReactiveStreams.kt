/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) (not served): a Publisher as LiveData.
 */
package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/** LiveData holding the latest item of this publisher, subscribed while it has active observers. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = object : MutableLiveData<T>() {
    private var subscription: Subscription? = null

    override fun onActive() {
        this@toLiveData.subscribe(object : Subscriber<T> {
            override fun onSubscribe(s: Subscription) {
                subscription = s
                s.request(Long.MAX_VALUE)
            }

            override fun onNext(item: T) = postValue(item)
            override fun onError(t: Throwable) = throw RuntimeException(t)
            override fun onComplete() {}
        })
    }

    override fun onInactive() {
        subscription?.cancel()
        subscription = null
    }
}
