/*
 * Holds a subscription item version's registration partner, sales channel and last-change audit
 * fields as Moshi-mapped nullable properties, all defaulting to null, and carries them across
 * Android Parcels. writeToParcel and the CREATOR's createFromParcel form a strict pair: the reader
 * consumes values in exactly the order the writer emits them, so any added, removed or reordered
 * property must change in both places.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class MiljoenenspelSubscriptionItemVersionDetailsAllOf(

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: OffsetDateTime? = null
) : Parcelable {

    /**
     * UUID and OffsetDateTime values go through Java serialization and strings through
     * writeString; each call fills one slot, and a null property is still written as a null slot
     * rather than skipped, so the nine-slot layout never shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeSerializable(salesChannelId)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeString(lastMutationsBy)
        out.writeSerializable(lastMutationsDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiljoenenspelSubscriptionItemVersionDetailsAllOf> {

        /**
         * Reads the nine slots in write order and passes them positionally, so the sequence must
         * also match the constructor's parameter order; swapping salesChannelAlias and
         * salesChannelName in either place would silently exchange their values, since both are
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItemVersionDetailsAllOf {
            return MiljoenenspelSubscriptionItemVersionDetailsAllOf(
                parcel.readSerializable() as UUID?,
                parcel.readString(),
                parcel.readSerializable() as UUID?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemVersionDetailsAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
