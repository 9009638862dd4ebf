/*
 * Holds a cached response string with its expiration and the draw id list, itself kept as one
 * string.
 */
package nl.jalsatra.android.core.data.database.model

data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    val expiration: Long,
    val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String
)
