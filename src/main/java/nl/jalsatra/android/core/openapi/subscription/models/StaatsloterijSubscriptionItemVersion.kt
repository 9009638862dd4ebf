/*
 * Holds one version of a subscription item as decoded from JSON, and passes it between Android
 * components as a Parcelable written by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the same presence markers, or every later field is
 * read misaligned.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Version of a Staatsloterij subscription item (the fields of the group management sibling).
 */
data class StaatsloterijSubscriptionItemVersion(
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,
    @Json(name = "ticketPreferences")
    val ticketPreferences: StaatsloterijTicketPreferences? = null,
    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,
    @Json(name = "firstDrawId")
    val firstDrawId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // startDateTime is non-null, so it has no presence marker; the reader casts it back to
        // OffsetDateTime.
        out.writeSerializable(startDateTime)
        out.writeSerializable(subscriptionItemVersionId)
        // The nested preferences are written inline after a 1, or only a 0 is written when they
        // are absent, matching the reader's readInt check.
        ticketPreferences?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        // A null pricePerDraw writes only a 0, so the reader skips readLong.
        pricePerDraw?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        out.writeString(firstDrawId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionItemVersion> = object : Parcelable.Creator<StaatsloterijSubscriptionItemVersion> {
            // Reads in exactly the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionItemVersion = StaatsloterijSubscriptionItemVersion(
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as UUID?,
                if (parcel.readInt() != 0) StaatsloterijTicketPreferences.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<StaatsloterijSubscriptionItemVersion?> = arrayOfNulls(size)
        }
    }
}
