/*
 * Holds one subscription item's details as an immutable value that Moshi maps to and from JSON and
 * that Android can pass between components as a Parcelable. Each property carries a @Json name
 * equal to its own, so the JSON key stays the same even if the Kotlin property is renamed. The
 * constructor requires five values: item id, game type, product type, promotion items and sales
 * channel id. Every other property is nullable and defaults to null. These optional values cover
 * the item's lifecycle dates, draw ids, version history, last mutation and audit fields.
 */
package nl.jalsatra.android.core.openapi.subscription.models

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor. Adding, removing or
 * reordering constructor parameters therefore changes the parcel layout, and data written with one
 * layout cannot be read back with another. promotionItems, saleItems and subscriptionItemVersions
 * are Kotlin arrays, so the generated equals and hashCode compare them by reference rather than by
 * contents. Two instances decoded from identical JSON are equal only if they share the same array
 * objects, so use contentEquals when contents matter. copy() also passes along the same array
 * instances instead of duplicating them.
 */
@kotlinx.parcelize.Parcelize
public data class StaatsloterijSubscriptionItemDetails(

    @com.squareup.moshi.Json(name = "subscriptionItemId")
    val subscriptionItemId: java.util.UUID,
    @com.squareup.moshi.Json(name = "gameType")
    val gameType: nl.jalsatra.android.core.openapi.subscription.models.GameType,
    @com.squareup.moshi.Json(name = "productType")
    val productType: nl.jalsatra.android.core.openapi.subscription.models.ProductType,
    @com.squareup.moshi.Json(name = "promotionItems")
    val promotionItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.PromotionItem>,
    @com.squareup.moshi.Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID,
    @com.squareup.moshi.Json(name = "groupId")
    val groupId: java.util.UUID? = null,
    @com.squareup.moshi.Json(name = "groupName")
    val groupName: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "itemType")
    val itemType: nl.jalsatra.android.core.openapi.subscription.models.SubscriptionItemType? = null,
    @com.squareup.moshi.Json(name = "status")
    val status: nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus? = null,
    @com.squareup.moshi.Json(name = "stopReason")
    val stopReason: nl.jalsatra.android.core.openapi.subscription.models.StopReasonEnum? = null,
    @com.squareup.moshi.Json(name = "numberOfMonths")
    val numberOfMonths: kotlin.Int? = null,
    @com.squareup.moshi.Json(name = "startDateTime")
    val startDateTime: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "firstNoPlayDate")
    val firstNoPlayDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "firstDrawId")
    val firstDrawId: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "lastPlayDate")
    val lastPlayDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "saleItems")
    val saleItems: kotlin.Array<java.util.UUID>? = null,
    @com.squareup.moshi.Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemVersionDetails>? = null,
    @com.squareup.moshi.Json(name = "lastMutation")
    val lastMutation: nl.jalsatra.android.core.openapi.subscription.models.SubscriptionItemMutation? = null,
    @com.squareup.moshi.Json(name = "lastMutationBy")
    val lastMutationBy: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "lastMutationDateTime")
    val lastMutationDateTime: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,
    @com.squareup.moshi.Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: java.util.UUID? = null,
    @com.squareup.moshi.Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "createdBy")
    val createdBy: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "createdDate")
    val createdDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "modifiedBy")
    val modifiedBy: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "modifiedDate")
    val modifiedDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: org.threeten.bp.OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: org.threeten.bp.OffsetDateTime? = null

) : android.os.Parcelable
