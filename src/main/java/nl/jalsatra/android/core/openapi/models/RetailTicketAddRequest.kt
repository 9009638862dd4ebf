package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request to add a retail ticket.
 * @param barcode Barcode of a retail ticket.
 */

@Parcelize
data class RetailTicketAddRequest(

    @Json(name = "barcode")
    val barcode: kotlin.String

) : Parcelable
