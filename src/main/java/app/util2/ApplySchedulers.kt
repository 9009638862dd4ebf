package app.util2

import io.reactivex.Single

/** The work runs on the IO pool and the result is delivered on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = observeIoThenMainSingle()
