/*
 * Deletes the cached entry keyed by the response's draw id through the cache DAO, using an empty
 * id when the draw is missing.
 */
package repository

import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse

class SaveDrawResultCoroutine(private val repository: ProductOrderRepository, private val response: RetailTicketAddResponse) {
    suspend fun run() {
        repository.cache.dao.deleteById(response.draw?.drawId ?: "")
    }
}
