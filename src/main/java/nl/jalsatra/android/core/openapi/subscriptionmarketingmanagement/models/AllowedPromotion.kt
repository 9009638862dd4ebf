/*
 * Holds one promotion decoded by Moshi under its @Json names and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same order:
 * the id as a Serializable, then the display name, then the alias as a long.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AllowedPromotion(

    @Json(name = "promotionId")
    val promotionId: java.util.UUID, 

    @Json(name = "promotionDisplayName")
    val promotionDisplayName: kotlin.String, 

    @Json(name = "promotionAlias")
    val promotionAlias: kotlin.Long
) : Parcelable {
    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeSerializable(this.promotionId)
        dest.writeString(this.promotionDisplayName)
        dest.writeLong(this.promotionAlias)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllowedPromotion> = object : Parcelable.Creator<AllowedPromotion> {
            // The casts throw if the parcel holds null where a non-null field is expected, so a
            // reordered writer fails loudly here.
            override fun createFromParcel(source: Parcel) = AllowedPromotion(
                    promotionId = source.readSerializable() as java.util.UUID,
                    promotionDisplayName = source.readString() as kotlin.String,
                    promotionAlias = source.readLong()
            )

            override fun newArray(size: kotlin.Int) = arrayOfNulls<AllowedPromotion>(size)
        }
    }
}
