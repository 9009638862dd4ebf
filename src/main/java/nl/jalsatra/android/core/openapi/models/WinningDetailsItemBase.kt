/*
 * Holds one winning detail as nullable fields that Moshi fills from the matching JSON names, and
 * every field defaults to null when absent.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Android bundles.
 */
@Parcelize
data class WinningDetailsItemBase(

        @Json(name = "productIndex")
    val productIndex: kotlin.String? = null,

        @Json(name = "drawId")
    val drawId: kotlin.String? = null,

        @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String? = null,

        @Json(name = "categoryId")
    val categoryId: kotlin.String? = null,

        @Json(name = "amountNet")
    val amountNet: kotlin.Long? = null

) : Parcelable
