/*
 * Wraps one optional selection pattern string, mapped by Moshi and passable in a Parcel. Equality,
 * hashing and text output depend on that single field alone.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpec (

    @Json(name = "selectionPattern")
    val selectionPattern: kotlin.String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSpec) return false
        if (this.selectionPattern != other.selectionPattern) {
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null pattern hashes to 0, so any two instances with a null pattern share one hash, as
        // equals requires.
        var result = selectionPattern?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "${this::class.simpleName}(selectionPattern=$selectionPattern)"
    }


}
