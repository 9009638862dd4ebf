/*
 * Removes the cached entry whose id is the order's first draw identifier, running the DAO call on
 * the IO dispatcher.
 */
package repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrder

suspend fun ProductOrderRepository.purchaseMjs(order: ProductOrder): Unit = withContext(Dispatchers.IO) {
    cache.dao.deleteById(order.draws.firstOrNull()?.identifier ?: "")
}
