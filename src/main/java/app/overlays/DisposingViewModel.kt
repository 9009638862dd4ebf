package app.overlays

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base class for view models which will dispose subscriptions on clear.
 */
abstract class DisposingViewModel : ViewModel() {

    /**
     * Composite containing the disposables.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Called by the framework once the owner is gone, so subscriptions end with the view model.
     */
    public override fun onCleared() {
        disposables.dispose()
    }
}
