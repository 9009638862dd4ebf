/*
 * Carries only an optional productType, null by default, under the same JSON key as
 * ProductSpecInput.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecInputAllOf(

    @Json(name = "productType")
    val productType: ProductTypeInput? = null

) : Parcelable
