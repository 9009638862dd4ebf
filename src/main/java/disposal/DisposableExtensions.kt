package disposal

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds [disposable] to this bag, so it is disposed together with the bag's other subscriptions. */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
