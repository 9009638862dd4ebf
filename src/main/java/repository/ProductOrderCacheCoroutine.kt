/*
 * Serializes a combined retail draw results response to JSON and inserts it into the repository's
 * database cache under the given key. The work runs on the IO dispatcher, and the entry's lifetime
 * depends on the draw status.
 */
package repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse

suspend fun ProductOrderCacheCoroutine(response: MyCombinedRetailDrawResultsResponse, repository: ProductOrderRepository, cacheKey: String) {
    withContext(Dispatchers.IO) {
        // Published draws keep for 600 seconds and any other status for 20; a null draw or status
        // throws.
        val ttl = response.draw?.drawStatus!!.let {
            when(it) {
                    DrawStatusType.PUBLISHED -> 600L
                else -> 20L
                }
        }

        val cache = repository.cache
        // Turns the lifetime into an absolute UTC epoch second, e.g. now plus 600.
        val validUntil = ResponseCache.UtcExpiry().expiresAt(ttl)
        val json = cache.mcrdrrAdapter.toJson(response)
        cache.dao.insert(
            CachedMyCombinedRetailDrawResultsResponse(
                validUntil,
                cacheKey,
                json
            )
        )
    }
}
