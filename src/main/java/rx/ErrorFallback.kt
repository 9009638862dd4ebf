package rx

import io.reactivex.functions.Function
import resource.Resource

/**
 * Turns a stream's error into its last item, [Resource.Error], so the stream ends normally.
 * [source] numbers the stream it guards (3: the home page content).
 */
class ErrorFallback<T>(val source: Int) : Function<Throwable, Resource<T>> {
    override fun apply(throwable: Throwable): Resource<T> = Resource.Error(throwable)
}
