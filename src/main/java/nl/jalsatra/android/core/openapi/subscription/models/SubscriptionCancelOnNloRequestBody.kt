/*
 * Request body that pairs a subscription UUID with sale details; both are required constructor
 * parameters with no defaults.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionCancelOnNloRequestBody (

    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,

    @Json(name = "saleDetails")
    val saleDetails: nl.jalsatra.android.core.openapi.subscription.models.SaleDetails

) : Parcelable
