package app.bindingutil

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls its observers if there's an explicit call to setValue().
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    val observersByOwner = ConcurrentHashMap<LifecycleOwner, MutableSet<SingleEventObserver<T>>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each call makes its own wrapper, so one observer registered twice is delivered twice.
        val wrappedObserver = SingleEventObserver(observer)
        // Wrappers are grouped by owner so setValue can flag every one of them.
        observersByOwner[owner]?.add(wrappedObserver) ?: observersByOwner.put(owner, CopyOnWriteArraySet<SingleEventObserver<T>>().apply { add(wrappedObserver) })
        super.observe(owner, wrappedObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Remove from all owners that contain the observer
        observersByOwner.entries.forEach { entry ->
            entry.value.filter { it === observer || it.observer === observer }.forEach { wrapper ->
                entry.value.remove(wrapper)
                super.removeObserver(wrapper)
            }
            if (entry.value.isEmpty()) {
                observersByOwner.remove(entry.key)
            }
        }
        super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(t: T?) {
        // For each owner, flag all the observers to send the next value
        observersByOwner.entries.forEach { entry ->
            entry.value.forEach { it.pending.set(true) }
        }
        // Only wrappers registered before this call are flagged. A later subscriber starts
        // unflagged and gets no replay of the current value.
        super.setValue(t)
    }

    class SingleEventObserver<T>(val observer: Observer<in T>): Observer<T> {

        val pending = AtomicBoolean(false)

        override fun onChanged(t: T) {
            // compareAndSet delivers each flagged value once, even when LiveData re-dispatches on
            // a lifecycle change.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
