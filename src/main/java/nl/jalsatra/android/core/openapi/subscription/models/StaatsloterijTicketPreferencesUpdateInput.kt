/*
 * Holds optional ticket preference fields for an update request, each defaulting to null, mapped
 * to JSON by Moshi and parcelable between Android components.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaatsloterijTicketPreferencesUpdateInput(
    @Json(name = "addOn")
    val addOn: Boolean? = null,
    @Json(name = "selectionPattern")
    val selectionPattern: String? = null,
    @Json(name = "reserveFixedNumbers")
    val reserveFixedNumbers: Boolean? = null,
) : Parcelable
