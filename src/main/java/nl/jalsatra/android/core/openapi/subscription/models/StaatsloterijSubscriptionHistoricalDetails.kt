/*
 * Holds one subscription's historical details, read from JSON by Moshi using the @Json names, and
 * makes it Parcelable so it can be passed through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order. A
 * Parcel stores no field names, so any change to one method must be matched in the other. Nullable
 * enums and the optional array are preceded by an int flag, where 0 means absent and 1 means a
 * value follows. Enums travel as their names, and arrays travel as a count followed by each
 * element's own parcel data.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Subscription historical details
 */
data class StaatsloterijSubscriptionHistoricalDetails (

    @Json(name = "subscriptionId")
    val subscriptionId: UUID,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "status")
    val status: SubscriptionStatus,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<StaatsloterijSubscriptionItemDetails>,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "playerId")
    val playerId: String? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: OffsetDateTime? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: LocalDate? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "collectionInformation")
    val collectionInformation: Array<StaatsloterijCollectionInformation>? = null,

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
    // Returns 0 because the written data contains no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in the same order as the constructor parameters, and createFromParcel
    // relies on this exact sequence.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        out.writeSerializable(startDateTime)
        // status is non-null, so no presence flag is written, and only the constant's name is
        // stored.
        out.writeString(status.name)
        // The count goes first so the reader can size the array before reading elements; three
        // items become the int 3 followed by three item records.
        out.writeInt(subscriptionItems.size)
        for(idx in subscriptionItems.indices) {
            subscriptionItems[idx].writeToParcel(out, flags)
        }
        out.writeSerializable(salesChannelId)
        // Nullable strings and Serializable values need no flag, because Parcel writes null
        // directly and reads it back as null.
        out.writeString(playerId)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDateTime)
        out.writeSerializable(lastPlayDate)

        // Nullable enums need a flag because valueOf on the reading side cannot accept a missing
        // name.
        if(stopReason == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(stopReason.name)
        }

        // Writing the flag before the size keeps null and empty apart: null writes only 0, while
        // an empty array writes 1 and then 0.
        if(collectionInformation == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(collectionInformation.size)
            for(idx in collectionInformation.indices) {
                collectionInformation[idx].writeToParcel(out, flags)
            }
        }

        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(createdBy)
        out.writeString(modifiedBy)
        out.writeSerializable(modifiedDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(registrationDate)
        out.writeString(lastItemOrVersionMutationsBy)
        out.writeSerializable(lastItemOrVersionMutationsDateTime)

        // Uses the same 0/1 flag scheme as stopReason.
        if(lockStatus == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(lockStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionHistoricalDetails> = Creator()
    }

    // Reads values in the order writeToParcel wrote them; if the two drift apart, the casts or
    // valueOf calls below throw.
    class Creator : Parcelable.Creator<StaatsloterijSubscriptionHistoricalDetails> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionHistoricalDetails {
            // An unchecked cast, so a mismatched stream fails here with ClassCastException.
            val subscriptionId = parcel.readSerializable() as UUID
            val startDateTime = parcel.readSerializable() as OffsetDateTime
            // Throws if the string is null, and valueOf throws IllegalArgumentException if the
            // name matches no constant.
            val status = SubscriptionStatus.valueOf(parcel.readString()!!)
            // readInt runs first to fix the array size, then the initializer runs once per index
            // and reads the elements consecutively.
            val subscriptionItems = Array<StaatsloterijSubscriptionItemDetails>(parcel.readInt()) {
                kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(parcel)
            }
            val salesChannelId = parcel.readSerializable() as UUID
            val playerId = parcel.readString()
            // The nullable cast lets a null written by writeSerializable come back as null.
            val endDateTime = parcel.readSerializable() as OffsetDateTime?
            val firstNoPlayDateTime = parcel.readSerializable() as OffsetDateTime?
            val lastPlayDate = parcel.readSerializable() as LocalDate?
            val stopReason = if(parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!)

            // Reads the presence flag; only when it is nonzero is the following int taken as the
            // element count.
            val collectionInformation = if(parcel.readInt() == 0) null else
                Array<StaatsloterijCollectionInformation>(parcel.readInt()) {
                    // Each element consumes its own portion of the parcel, so the elements must be
                    // read in the same index order they were written.
                    StaatsloterijCollectionInformation.CREATOR.createFromParcel(parcel)
                }

            val registrationPartnerId = parcel.readSerializable() as UUID?
            val registrationPartnerName = parcel.readString()
            val salesChannelAlias = parcel.readString()
            val salesChannelName = parcel.readString()
            val createdBy = parcel.readString()
            val modifiedBy = parcel.readString()
            val modifiedDate = parcel.readSerializable() as OffsetDateTime?
            val lastModifiedBy = parcel.readString()
            val lastModifiedDate = parcel.readSerializable() as OffsetDateTime?
            val registrationDate = parcel.readSerializable() as OffsetDateTime?
            val lastItemOrVersionMutationsBy = parcel.readString()
            val lastItemOrVersionMutationsDateTime = parcel.readSerializable() as OffsetDateTime?
            val lockStatus = if(parcel.readInt() == 0) null else LockStatus.valueOf(parcel.readString()!!)
            // Arguments are passed by position and must follow the constructor's parameter order.
            return StaatsloterijSubscriptionHistoricalDetails(
                subscriptionId,
                startDateTime,
                status,
                subscriptionItems,
                salesChannelId,
                playerId,
                endDateTime,
                firstNoPlayDateTime,
                lastPlayDate,
                stopReason,
                collectionInformation,
                registrationPartnerId,
                registrationPartnerName,
                salesChannelAlias,
                salesChannelName,
                createdBy,
                modifiedBy,
                modifiedDate,
                lastModifiedBy,
                lastModifiedDate,
                registrationDate,
                lastItemOrVersionMutationsBy,
                lastItemOrVersionMutationsDateTime,
                lockStatus
            )
        }

        /**
         * Returns an array of nulls of the requested size, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<StaatsloterijSubscriptionHistoricalDetails?> {
            return arrayOfNulls(size)
        }
    }
}
