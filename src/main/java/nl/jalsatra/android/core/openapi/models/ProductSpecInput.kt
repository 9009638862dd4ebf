/*
 * Request model pairing a required ProductTypeInput with an optional add-on flag, false by
 * default, and an optional selection pattern.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecInput(

    @Json(name = "productType")
    val productType: ProductTypeInput,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = false,

    @Json(name = "selectionPattern")
    val selectionPattern: kotlin.String? = null

) : Parcelable
