/*
 * Models one promotion item with its identifiers, names, validity window and status, named for
 * JSON through Moshi and passed between Android components as Parcelable.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any may be left out; startDate holds only a date, while
 * endDateTime adds a time and offset.
 */
@Parcelize
data class PromotionItem (

    @Json(name = "id")
    val id: kotlin.Long? = null,

    @Json(name = "promotionItemId")
    val promotionItemId: java.util.UUID? = null,

    @Json(name = "promotionId")
    val promotionId: java.util.UUID? = null,

    @Json(name = "promotionName")
    val promotionName: kotlin.String? = null,

    @Json(name = "campaignName")
    val campaignName: kotlin.String? = null,

    @Json(name = "startDate")
    val startDate: org.threeten.bp.LocalDate? = null,

    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "status")
    val status: PromotionItemStatusEnum? = null

) : Parcelable
