/*
 * Carries one subscription from an API response through Android Parcels, with Moshi mapping each
 * property by its @Json name. writeToParcel and the protected Parcel constructor work as a pair.
 * The constructor must read fields back in the exact order they were written: id, status, start,
 * end, items. The nullable enum and array fields get a 0/1 int flag first. UUID and OffsetDateTime
 * go through Serializable, which records null on its own.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

data class GroupSubscriptionCreateResponseSubscription (

    @Json(name = "subscriptionId")
    val subscriptionId: UUID? = null,

    @Json(name = "status")
    val status: StaatsloterijSubscriptionStatus? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "allRelevantItems")
    val allRelevantItems: Array<StaatsloterijSubscriptionItem>? = null

) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCreateResponseSubscription> = object : Parcelable.Creator<GroupSubscriptionCreateResponseSubscription> {
            override fun createFromParcel(parcel: Parcel): GroupSubscriptionCreateResponseSubscription {
                return GroupSubscriptionCreateResponseSubscription(parcel)
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCreateResponseSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Status comes back by enum name through valueOf, so a written name that matches no constant
     * throws. The items block reads the flag, then the count, then that many items, each through
     * the parcelize-generated creator.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID?,
        if (parcel.readInt() == 0) null else StaatsloterijSubscriptionStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItem>().createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        // For example, a set status writes 1 followed by its name, while null writes only 0, so
        // the reader consumes one or two values.
        if (status == null) {
          out.writeInt(0)
        }
        else {
          out.writeInt(1)
          out.writeString(status.name)
        }
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        if (allRelevantItems == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          out.writeInt(allRelevantItems.size)
          allRelevantItems.forEach { it.writeToParcel(out, flags) }
        }
    }
}
