/*
 * Describes a bundle's playing limit as an optional amount plus a PromotionDurationUnit, mapped
 * from JSON by Moshi and passed between Android components as a Parcelable. Each field goes to the
 * parcel as a 0/1 presence marker, followed by its value only when present, and createFromParcel
 * reads them back in the same order.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

 data class ProductBundlePlayingLimit(

    @Json(name = "durationValue")
    val durationValue: Int? = null,

    @Json(name = "durationUnit")
    val durationUnit: PromotionDurationUnit? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (durationValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationValue)
        }
        if (durationUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The unit is stored by its constant name so valueOf can rebuild it. A name missing
            // from the reading side's enum makes valueOf throw.
            parcel.writeString(durationUnit.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBundlePlayingLimit> {
        override fun createFromParcel(parcel: Parcel): ProductBundlePlayingLimit {
            return ProductBundlePlayingLimit(
                durationValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                durationUnit = if (parcel.readInt() == 0) null else PromotionDurationUnit.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ProductBundlePlayingLimit?> {
            return arrayOfNulls(size)
        }
    }
}
