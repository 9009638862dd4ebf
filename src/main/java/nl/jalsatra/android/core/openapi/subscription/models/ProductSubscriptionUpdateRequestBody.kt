/*
 * Models a request to update one subscription, identified by its UUID, with separate arrays of
 * items to add, change and cancel.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The three item arrays have no default and must always be passed, even when empty, while
 * saleDetails and directPlay default to null.
 */
@Parcelize
data class ProductSubscriptionUpdateRequestBody (

    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,

    @Json(name = "itemsToAdd")
    val itemsToAdd: Array<NewItem>,

    @Json(name = "itemsToChange")
    val itemsToChange: Array<ChangeItem>,

    @Json(name = "itemsToCancel")
    val itemsToCancel: Array<CancelItem>,

    @Json(name = "saleDetails")
    val saleDetails: SaleDetails? = null,

    @Json(name = "directPlay")
    val directPlay: Boolean? = null

) : Parcelable
