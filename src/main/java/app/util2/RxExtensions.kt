package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscription work runs on the IO pool, and emissions are delivered on the Android main thread.
 */
fun <T> Observable<T>.observeIoThenMainObservable(): Observable<T> =
    this.subscribeOn(
        Schedulers.io()
    )
        .observeOn(AndroidSchedulers.mainThread())


fun <T> Single<T>.observeIoThenMainSingle() =
    this.compose {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


fun Completable.observeIoThenMainCompletable() =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())



fun LiveData<Any>.mapLiveData(f: (Any) -> Any): MediatorLiveData<Any> {
    val result = MediatorLiveData<Any>()
    // Emits f of each value only while the result has an active observer.
    result.addSource(this) { x -> result.setValue(f(x)) }
    return result
}

fun combineLiveData(a: MutableLiveData<Any>, b: MutableLiveData<Any>, block: (Any?, Any?) -> Any?): MediatorLiveData<Any> {
    val result = MediatorLiveData<Any>()

    // Either source changing recomputes from both current values, so block gets null for a source
    // that has no value yet.
    result.addSource(a) { result.value = block(a.value, b.value) }
    result.addSource(b) { result.value = block(a.value, b.value) }

    return result
}
