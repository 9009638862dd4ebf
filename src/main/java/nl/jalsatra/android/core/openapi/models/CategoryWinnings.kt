/*
 * Holds one category's net winnings amount from JSON and writes it to, and reads it from, a Parcel
 * in field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CategoryWinnings (

    @Json(name = "categoryId")
    val categoryId: String? = null,

    @Json(name = "amountNet")
    val amountNet: Long? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        // A nullable Long cannot be written directly, so a flag of 0 marks a missing amountNet and
        // a flag of 1 comes before the value. For example, 500 is written as 1 then 500, and null
        // is written only as 0.
        out.writeInt(amountNet.let { if (null == it) 0 else 1 })
        amountNet?.let { out.writeLong(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryWinnings> =
            object : Parcelable.Creator<CategoryWinnings> {
                override fun createFromParcel(parcel: Parcel) = CategoryWinnings(
                    categoryId = parcel.readString(),

                    amountNet = parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() }

                )

                override fun newArray(size: Int): Array<CategoryWinnings?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
