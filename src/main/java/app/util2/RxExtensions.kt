/*
 * Provides thread-switching helpers for RxJava streams and combinators for LiveData. The three Rx
 * helpers run upstream work on the io scheduler and deliver results on the Android main thread.
 * The LiveData helpers return a MediatorLiveData that recomputes whenever a source emits.
 */
package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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



fun <T, R> LiveData<T>.mapLiveData(f: (T) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { x -> result.setValue(f(x)) }
    return result
}

/**
 * Each source emission calls block with the latest value of both sources, so a source that has not
 * emitted yet is passed as null: if a emits 1 before b has a value, block(1, null) runs.
 */
fun <A, B, R> combineLiveData(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    result.addSource(a) { result.value = block(a.value, b.value) }
    result.addSource(b) { result.value = block(a.value, b.value) }

    return result
}
