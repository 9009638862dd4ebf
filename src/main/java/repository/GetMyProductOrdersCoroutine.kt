/*
 * Moves CacheAwareOrdersCoroutine onto Dispatchers.IO, so its cache reads and blocking Rx calls do
 * not hold the caller's thread. run suspends until that coroutine finishes.
 */
package repository

import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import productorder.MyProductOrdersResult

class GetMyProductOrdersCoroutine(
    private val repository: ProductOrderRepository,
    private val playerId: String,
    private val callback: SingleEmitter<MyProductOrdersResult>,
    private val id: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CacheAwareOrdersCoroutine(repository, playerId, callback, id).run()
        }
    }
}
