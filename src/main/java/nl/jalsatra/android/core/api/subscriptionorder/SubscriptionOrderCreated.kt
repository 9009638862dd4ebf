/*
 * Wraps a subscription change response in a Parcelable value whose equality and hash code depend
 * only on that response.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelSubscriptionChangeResponse

/**
 * Object holding all information required for a created subscription order.
 */
@Parcelize
data class SubscriptionOrderCreated(
    val response: MiljoenenspelSubscriptionChangeResponse
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as SubscriptionOrderCreated

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the response, so equal objects give equal hashes.
        return response.hashCode()
    }
}
