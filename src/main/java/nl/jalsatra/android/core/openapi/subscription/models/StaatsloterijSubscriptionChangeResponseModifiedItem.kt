/*
 * Holds one modified subscription item from a subscription change response: Moshi maps the JSON
 * through the @Json names, and Parcelable lets the object pass between Android components.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: the item id, then a
 * presence flag for the version array, then its size and each UUID.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class StaatsloterijSubscriptionChangeResponseModifiedItem(
    @Json(name = "subscriptionItemId") val subscriptionItemId: UUID? = null,
    @Json(name = "affectedVersions") val affectedVersions: Array<UUID>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StaatsloterijSubscriptionChangeResponseModifiedItem> {

        override fun createFromParcel(parcel: Parcel) = StaatsloterijSubscriptionChangeResponseModifiedItem(
            subscriptionItemId = parcel.readSerializable() as UUID?,
            affectedVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readSerializable() as UUID }
        )

        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijSubscriptionChangeResponseModifiedItem?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeSerializable(subscriptionItemId)
        if (affectedVersions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val affectedVersions = affectedVersions as Array<UUID>
            dest.writeInt(affectedVersions.size)
            for (affectedVersionsElement in affectedVersions) {
                dest.writeSerializable(affectedVersionsElement)
            }
        }
    }
}
