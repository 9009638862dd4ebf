/*
 * Runs SaveDrawResultCoroutine on Dispatchers.IO so the DAO delete stays off the caller's thread.
 * ProductOrderRepository launches it after a ticket is added by barcode.
 */
package repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse

class SaveTicketCoroutine(private val repository: ProductOrderRepository, private val response: RetailTicketAddResponse) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SaveDrawResultCoroutine(repository, response).run()
        }
    }
}
