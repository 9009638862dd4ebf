package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Subscription data plus pagination metadata
 */
@Parcelize
data class SubscriptionDetailsHistoricalResponse (

    @Json(name = "subscription")
    val subscription: nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelSubscriptionHistoricalDetails? = null,

    @Json(name = "page")
    val page: kotlin.Int? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: kotlin.Int? = null,

    @Json(name = "totalItems")
    val totalItems: kotlin.Int? = null

) : Parcelable
