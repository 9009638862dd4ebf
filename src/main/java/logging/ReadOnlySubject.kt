/*
 * Wraps a BehaviorSubject so callers can subscribe and read the latest value but cannot emit.
 * Completion, errors and subscriptions still pass through to the inner subject.
 */
package logging

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class ReadOnlySubject<T : Any>(private val innerSubject: BehaviorSubject<T>): Subject<T>() {
    override fun onComplete() {
        innerSubject.onComplete()
    }

    override fun onSubscribe(d: Disposable) {
        innerSubject.onSubscribe(d)
    }

    override fun onNext(t: T) {
        // Only the holder of the inner subject can publish values.
        throw RuntimeException("Read only subject cannot be edited!")
    }

    override fun onError(e: Throwable) {
        innerSubject.onError(e)
    }

    /**
     * Observers attach to the inner subject and get its latest value first.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        innerSubject.subscribe(observer)
    }

    override fun hasObservers(): Boolean = innerSubject.hasObservers()

    override fun hasThrowable(): Boolean = innerSubject.hasThrowable()

    override fun hasComplete(): Boolean = innerSubject.hasComplete()

    override fun getThrowable(): Throwable? = innerSubject.throwable

    /**
     * Reading this before any value has been emitted throws.
     */
    val value:T
    get() {
        // The !! throws NullPointerException whenever the inner value is null.
        return innerSubject.value!!
    }
}
