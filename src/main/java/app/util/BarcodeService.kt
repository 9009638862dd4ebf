package app.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import data.cache.DrawDao
import data.cache.PaymentDao
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse

/**
 * The app's database of cached responses: the player's combined draw results ([dao], stored as JSON
 * through [mcrdrrAdapter]) and the subscription participation ([myParticipatingSubscriptionsDao]).
 */
class BarcodeService(
    val dao: PaymentDao,
    val myParticipatingSubscriptionsDao: DrawDao,
    moshi: Moshi,
) {
    val mcrdrrAdapter: JsonAdapter<MyCombinedRetailDrawResultsResponse> =
        moshi.adapter(MyCombinedRetailDrawResultsResponse::class.java)

    /**
     * The results cached under [key] and the epoch second they are valid until; the results are
     * null when none are stored or the stored JSON can't be read.
     */
    suspend fun getCachedOrders(key: String): Pair<MyCombinedRetailDrawResultsResponse?, Long> {
        val row = dao.getById(key) ?: return null to 0L
        return runCatching { mcrdrrAdapter.fromJson(row.myCombinedRetailDrawResultsResponse) }.getOrNull() to row.expiration
    }

    /** This service, as the order-success screen reaches it. */
    val repository: BarcodeService get() = this

    /** After a new order or subscription: drops the cached ticket results, so the player's tickets load anew. */
    suspend fun checkRegistrationToken() = dao.deleteAll()
}
