package reactive

import io.reactivex.Observable

/** This source as a plain Observable, which its subscribers can't push values into. */
fun <T : Any> Observable<T>.asObservable(): Observable<T> = hide()
