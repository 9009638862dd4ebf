package repository

import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.api.productorder.ProductOrder

suspend fun ProductOrderRepository.purchaseMjs(order: ProductOrder): Unit = withContext(al.q0_2.b) {
    // With no draws, an empty identifier is still passed on rather than skipping the call.
    purchaseTracker.storage.onDrawPurchased(order.draws.firstOrNull()?.identifier ?: "")
}
