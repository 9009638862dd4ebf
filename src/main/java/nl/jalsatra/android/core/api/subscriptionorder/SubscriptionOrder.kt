package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.api.order.OrderTicket

/**
 * Object containing all information needed for create a subscription order.
 */
@Parcelize
data class SubscriptionOrder(
    val tickets: List<OrderTicket>,
    var voucherCode: String? = null
) : Parcelable
