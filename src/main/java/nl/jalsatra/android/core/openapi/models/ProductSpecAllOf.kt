/*
 * Wraps one optional product type, mapped by Moshi and passable in a Parcel. Equality, hashing and
 * text output depend on that single field alone.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Information about valid product types.
 */

@Parcelize
data class ProductSpecAllOf (

    @Json(name = "productType")
    val productType: ProductType? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSpecAllOf) return false
        // This uses ProductType's own equals, so a null type matches only another null type.
        if (this.productType != other.productType) {
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null type hashes to 0. Otherwise the hash is taken from ProductType's hashCode.
        var result = productType?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "${this::class.simpleName}(productType=$productType)"
    }


}
