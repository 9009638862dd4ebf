/*
 * Holds an optional add-on flag and an optional selection pattern, mapped by Moshi and passable in
 * a Parcel. When the constructor is given no value, the flag is false and the pattern is null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecBase (

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = false,

    @Json(name = "selectionPattern")
    val selectionPattern: kotlin.String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSpecBase) return false
        if (this.addOn != other.addOn) {
            return false
        }
        if (this.selectionPattern != other.selectionPattern) {
            return false
        }
        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null flag adds 0, and the pattern is mixed in as 31 * result plus its hash. For
        // example, addOn = false with a null pattern gives 31 * 1237 + 0 = 38347.
        var result = addOn?.hashCode() ?: 0
        result = 31 * result + (selectionPattern?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${this::class.simpleName}(addOn=$addOn, selectionPattern=$selectionPattern)"
    }


}
