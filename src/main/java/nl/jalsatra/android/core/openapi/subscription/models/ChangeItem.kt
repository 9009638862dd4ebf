/*
 * Describes a change to one subscription item: its id, the promotion ids to apply, and an optional
 * product type that defaults to FULL_TICKET, plus optional ticket preferences. It is mapped for
 * Moshi and made Parcelable, and writeToParcel and createFromParcel share a positional layout that
 * the reader must follow exactly.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChangeItem (
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: java.util.UUID,

    @Json(name = "promotions")
    val promotions: Array<java.util.UUID>,

    @Json(name = "productType")
    val productType: MiljoenenspelProductTypeInput? = MiljoenenspelProductTypeInput.FULL_TICKET,

    @Json(name = "ticketPreferences")
    val ticketPreferences: MiljoenenspelTicketPreferencesInput? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // The count goes first so that the reader can size the array before reading that many
        // UUIDs. For example, two promotions are written as 2 followed by two UUIDs.
        out.writeInt(promotions.size)
        promotions.forEach { out.writeSerializable(it) }
        // A 0/1 flag comes before each nullable field. On read, a 0 gives null rather than the
        // FULL_TICKET default, because the constructor receives an explicit value.
        if (productType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(productType.name)
        }
        if (ticketPreferences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ticketPreferences.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeItem> = object : Parcelable.Creator<ChangeItem> {
            override fun createFromParcel(parcel: Parcel) = ChangeItem(
                subscriptionItemId = parcel.readSerializable() as java.util.UUID,
                promotions = Array(parcel.readInt()) { parcel.readSerializable() as java.util.UUID },
                productType = if (parcel.readInt() == 0) null else MiljoenenspelProductTypeInput.valueOf(parcel.readString()!!),
                ticketPreferences = if (parcel.readInt() == 0) null else MiljoenenspelTicketPreferencesInput.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ChangeItem?> = arrayOfNulls(size)
        }
    }
}
