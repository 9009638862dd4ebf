/*
 * Describes a product to prepare: its type, an optional add-on flag and an optional selection
 * pattern, parceled in a fixed order that createFromParcel mirrors.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreparedProduct(
    @Json(name = "productType") val productType: ProductType,
    @Json(name = "addOn") val addOn: Boolean? = false,
    @Json(name = "selectionPattern") val selectionPattern: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, so a name with no matching
        // constant makes reading throw.
        parcel.writeString(productType.name)
        // Presence flag first, then the value itself
        if (addOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (addOn) 1 else 0)
        }
        parcel.writeString(selectionPattern)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreparedProduct> {
        override fun createFromParcel(parcel: Parcel): PreparedProduct {
            return PreparedProduct(
                ProductType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PreparedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
