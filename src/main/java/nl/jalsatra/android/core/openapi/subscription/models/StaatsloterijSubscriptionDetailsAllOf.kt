/*
 * Holds subscription details mapped from JSON by Moshi and lets them travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one side must
 * be made on the other as well. Each nullable array and the enum is preceded by an int flag, 0 for
 * null and 1 for present. Arrays also carry their length, and each item is handed to
 * StaatsloterijSubscriptionItemDetails' own parcel code. UUIDs and dates go through Java
 * serialization, and strings are written directly.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * salesChannelId is the only non-null property, and the reader casts its serialized value to a
 * non-null UUID to match.
 */
data class StaatsloterijSubscriptionDetailsAllOf (

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<StaatsloterijSubscriptionItemDetails>? = null,

    @Json(name = "limitedSubscriptionItems")
    val limitedSubscriptionItems: Array<StaatsloterijSubscriptionItemDetails>? = null,

    @Json(name = "groupSubscriptionItems")
    val groupSubscriptionItems: Array<StaatsloterijSubscriptionItemDetails>? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,

    @Json(name = "createdBy")
    val createdBy: String? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "registrationDate")
    val registrationDate: OffsetDateTime? = null,

    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: String? = null,

    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: OffsetDateTime? = null,

    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null

) : Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first because createFromParcel reads the UUID before any of the flags.
        dest.writeSerializable(salesChannelId)

        // Example: an array of two items writes 1, then 2, then the fields of each item in turn,
        // while null writes only 0.
        if (subscriptionItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val subscriptionItemsSize: Int = subscriptionItems.size
            dest.writeInt(subscriptionItemsSize)
            for ((index, subscriptionItemsCountItem) in subscriptionItems.withIndex()) {
                // Items write their fields inline rather than through writeParcelable, so no class
                // name is recorded and the reader must use the matching creator for the same type.
                subscriptionItemsCountItem.writeToParcel(dest, flags)
            }
        }

        // Follows the same flag, length and items layout as subscriptionItems, placed directly
        // after that block.
        if (limitedSubscriptionItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val limitedSubscriptionItemsSize: Int = limitedSubscriptionItems.size
            dest.writeInt(limitedSubscriptionItemsSize)
            for ((index, limitedSubscriptionItemsCountItem) in limitedSubscriptionItems.withIndex()) {
                limitedSubscriptionItemsCountItem.writeToParcel(dest, flags)
            }
        }

        // Uses the same layout again, and is the third and last array block before the scalar
        // fields.
        if (groupSubscriptionItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val groupSubscriptionItemsSize: Int = groupSubscriptionItems.size
            dest.writeInt(groupSubscriptionItemsSize)
            for ((index, groupSubscriptionItemsCountItem) in groupSubscriptionItems.withIndex()) {
                groupSubscriptionItemsCountItem.writeToParcel(dest, flags)
            }
        }

        // writeSerializable accepts null here, and the reader casts the result back to UUID? so
        // that a null survives the round trip.
        dest.writeSerializable(registrationPartnerId)
        // writeString also handles null, so these strings need no flag. Their order among the
        // serialized dates must match the reader's argument list.
        dest.writeString(registrationPartnerName)
        dest.writeString(salesChannelAlias)
        dest.writeString(salesChannelName)
        dest.writeString(createdBy)
        dest.writeString(modifiedBy)
        dest.writeSerializable(modifiedDate)
        dest.writeString(lastModifiedBy)
        dest.writeSerializable(lastModifiedDate)
        dest.writeSerializable(registrationDate)
        dest.writeString(lastItemOrVersionMutationsBy)
        dest.writeSerializable(lastItemOrVersionMutationsDateTime)
        // The enum is stored by its constant name, and LockStatus.valueOf on the reading side
        // throws if that name is not a constant of LockStatus.
        if (lockStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(lockStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionDetailsAllOf> =
            object : Parcelable.Creator<StaatsloterijSubscriptionDetailsAllOf> {
                // Constructor arguments are positional, so each read lines up with the property
                // order of the data class as well as with the write order.
                override fun createFromParcel(parcelSource: Parcel): StaatsloterijSubscriptionDetailsAllOf = StaatsloterijSubscriptionDetailsAllOf(
                    parcelSource.readSerializable() as UUID,
                    if (parcelSource.readInt() != 0) {
                        // The length is read only after a non-zero flag. The Array constructor
                        // then runs its lambda that many times, and each call consumes one item
                        // from the parcel in sequence.
                        val subscriptionItemsSize: Int = parcelSource.readInt()
                        Array<StaatsloterijSubscriptionItemDetails>(subscriptionItemsSize) { kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(parcelSource) }
                    } else {
                        null
                    },
                    if (parcelSource.readInt() != 0) {
                        val limitedSubscriptionItemsSize: Int = parcelSource.readInt()
                        Array<StaatsloterijSubscriptionItemDetails>(limitedSubscriptionItemsSize) { kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(parcelSource) }
                    } else {
                        null
                    },
                    if (parcelSource.readInt() != 0) {
                        val groupSubscriptionItemsSize: Int = parcelSource.readInt()
                        Array<StaatsloterijSubscriptionItemDetails>(groupSubscriptionItemsSize) { kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(parcelSource) }
                    } else {
                        null
                    },
                        parcelSource.readSerializable() as UUID?,
                        parcelSource.readString(),
                        parcelSource.readString(),
                        parcelSource.readString(),
                        parcelSource.readString(),
                        parcelSource.readString(),
                        parcelSource.readSerializable() as OffsetDateTime?,
                        parcelSource.readString(),
                        parcelSource.readSerializable() as OffsetDateTime?,
                        parcelSource.readSerializable() as OffsetDateTime?,
                        parcelSource.readString(),
                        parcelSource.readSerializable() as OffsetDateTime?,
                        if (parcelSource.readInt() != 0) {
                            // The !! relies on a flag of 1 always being followed by the name
                            // written in writeToParcel.
                            LockStatus.valueOf(parcelSource.readString()!!)
                        } else {
                            null
                        }
                )
                // Returns a null-filled array of the requested size, so size 3 gives three nulls.
                override fun newArray(size: Int): Array<StaatsloterijSubscriptionDetailsAllOf?> = arrayOfNulls<StaatsloterijSubscriptionDetailsAllOf>(size)
            }
    }

}
