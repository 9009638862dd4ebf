package reactive

import io.reactivex.Observable

/** The stream as a plain Observable, hiding what produces it (a subject can't be pushed through it). */
fun <T> Observable<T>.asObservable(): Observable<T> = hide()
