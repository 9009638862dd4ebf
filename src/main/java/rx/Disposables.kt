package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps [disposable] with the others, to be disposed with them. */
fun CompositeDisposable.register(disposable: Disposable) {
    add(disposable)
}
