/*
 * Holds a subscription's historical details as read from JSON, with Moshi mapping each property by
 * its @Json name, and lets them be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always be changed together. The nullable array and the enum
 * get an int presence flag before their data. Strings and serializable values use Parcel's own
 * null handling instead.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class MiljoenenspelSubscriptionHistoricalDetailsAllOf (

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<MiljoenenspelSubscriptionItemDetails>? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "registrationDate")
    val registrationDate: OffsetDateTime? = null,

    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: kotlin.String? = null,

    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: OffsetDateTime? = null,

    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null

) : Parcelable {
    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int)  {
        // This ID is non-nullable, so it is read back with a hard cast, while the optional
        // registrationPartnerId uses a safe cast.
        out.writeSerializable(salesChannelId)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        out.writeInt(if (subscriptionItems == null) 0 else 1)
        if (subscriptionItems != null) {
            // The size comes before the elements so the reader can create the Array before reading
            // them. For example, two items are written as flag 1, size 2, then each item's fields.
            out.writeInt(subscriptionItems.size)
            // Each item writes its own fields into the shared stream, so
            // MiljoenenspelSubscriptionItemDetails.CREATOR must consume exactly what this writes.
            subscriptionItems.forEach { it.writeToParcel(out, flags) }
        }
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(createdBy)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(registrationDate)
        out.writeString(lastItemOrVersionMutationsBy)
        out.writeSerializable(lastItemOrVersionMutationsDateTime)
        out.writeInt(if (lockStatus == null) 0 else 1)
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // name matches no LockStatus constant.
        lockStatus?.let { out.writeString(it.name) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiljoenenspelSubscriptionHistoricalDetailsAllOf> = object : Parcelable.Creator<MiljoenenspelSubscriptionHistoricalDetailsAllOf> {
            // The reads are passed positionally in constructor order, which matches the write
            // order field for field.
            override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionHistoricalDetailsAllOf = MiljoenenspelSubscriptionHistoricalDetailsAllOf(
                parcel.readSerializable() as UUID,
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MiljoenenspelSubscriptionItemDetails.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as? UUID,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as? OffsetDateTime,
                parcel.readSerializable() as? OffsetDateTime,
                parcel.readString(),
                parcel.readSerializable() as? OffsetDateTime,
                if (parcel.readInt() == 0) null else LockStatus.valueOf(parcel.readString()!!)
            )
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<MiljoenenspelSubscriptionHistoricalDetailsAllOf?> = arrayOfNulls(size)
        }
    }
}
