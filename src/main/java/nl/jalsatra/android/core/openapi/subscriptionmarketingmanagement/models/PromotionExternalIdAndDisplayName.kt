/*
 * Holds a promotion's UUID and display name, mapped to JSON keys by Moshi, so it can cross an
 * Android Parcel. writeToParcel writes the UUID as a Serializable and then the name.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class PromotionExternalIdAndDisplayName (

    @Json(name = "promotionId")
    val promotionId: UUID,

    @Json(name = "promotionDisplayName")
    val promotionDisplayName: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The UUID goes through Java serialization and is cast back to UUID when read.
        out.writeSerializable(this.promotionId)
        out.writeString(this.promotionDisplayName)
    }

    companion object CREATOR : Parcelable.Creator<PromotionExternalIdAndDisplayName> {
        override fun createFromParcel(parcel: Parcel): PromotionExternalIdAndDisplayName {
            return PromotionExternalIdAndDisplayName(
                parcel.readSerializable() as UUID,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromotionExternalIdAndDisplayName?> {
            return arrayOfNulls(size)
        }
    }
}
