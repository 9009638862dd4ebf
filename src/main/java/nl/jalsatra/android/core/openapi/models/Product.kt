/*
 * Holds a selection pattern and a list of ticket numbers, mapped to JSON by Moshi, and lets
 * Android pass them between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: the pattern string first, then the string array.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Product(
    @Json(name = "selectionPattern") val selectionPattern: String? = null,
    @Json(name = "ticketNumbers") val ticketNumbers: kotlin.Array<String>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.selectionPattern)
        out.writeStringArray(this.ticketNumbers)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Product> {
        /**
         * Reads the fields back in write order. A null array written by writeStringArray comes
         * back as null from createStringArray.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString(),
                parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
