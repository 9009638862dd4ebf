package data.cache

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse

/** The cached draw results per key (table `cachedMCRDR`); [CachedDrawResultsDao] is Room's implementation. */
interface PaymentDao {
    /** Stores [value], replacing the row of the same key. */
    suspend fun insert(value: CachedMyCombinedRetailDrawResultsResponse): Long

    suspend fun deleteById(drawId: String?)

    suspend fun deleteAll()

    /** The row stored under [drawId], or null. */
    suspend fun getById(drawId: String?): CachedMyCombinedRetailDrawResultsResponse?
}
