package data.cache

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse

/**
 * The cached participation and payment status per list of draw ids (table `cachedParticipatingDraws`);
 * [CachedParticipationDao] is Room's implementation.
 */
interface DrawDao {
    /** Stores [value], replacing the row of the same draw id list. */
    suspend fun insert(value: CachedSubscriptionParticipationAndPaymentStatusResponse): Long

    suspend fun deleteAll()

    /** The row stored under [drawIdsList], or null. */
    suspend fun getByDrawIdsList(drawIdsList: String): CachedSubscriptionParticipationAndPaymentStatusResponse?
}
