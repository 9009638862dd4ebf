/*
 * Serves a player's combined orders from the cache while a fresh copy exists, otherwise fetches
 * them from the API, and reports the outcome to a SingleEmitter. It blocks on Rx Singles, so it
 * has to run on a background dispatcher, as GetMyProductOrdersCoroutine does with IO.
 */
package repository

import app.util2.applySchedulers
import io.reactivex.SingleEmitter
import productorder.MyProductOrdersResult
import timber.log.Timber

class CacheAwareOrdersCoroutine(
    private val repository: ProductOrderRepository,
    private val playerId: String,
    private val callback: SingleEmitter<MyProductOrdersResult>,
    private val id: String
) {
    suspend fun run() {
        val (data, timeStamp) = repository.cache.getCachedOrders(playerId)
        // A stored response is only reused while it is not outdated
        if (data == null || ResponseCache.UtcExpiry().isExpired(timeStamp)) {
            Timber.tag("caching").d("Using new result, is not saved yet or outdated")
            // The network response goes through CombinedOrdersHandler, which maps it with
            // toOrdersResult. Any exception thrown by blockingGet is passed to onError instead of
            // escaping run.
            val result = repository.api.getMyProductOrdersForPlayer(id, playerId)
                .flatMap(CombinedOrdersHandler(repository, playerId))
                .applySchedulers()
            try {
                callback.onSuccess(result.blockingGet())
            } catch (e: Exception) {
                callback.onError(e)
            }
        } else {
            Timber.tag("caching").d("Using cached result, is not outdated yet")
            // Cached data skips the API and goes through the same toOrdersResult, so both branches
            // deliver the same result shape.
            callback.onSuccess(repository.toOrdersResult(data).blockingGet())
        }
    }
}
