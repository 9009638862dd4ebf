/*
 * Carries the server's answer to a request that extends reserved ticket numbers. Moshi fills it
 * from JSON through the @Json names, and Android can move it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always be changed together. Nullable enums and arrays are
 * preceded by an int presence flag, where 0 means null and 1 means present. Arrays then write
 * their length followed by each element's own parcel data.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Every property defaults to null, so any JSON key may be missing. The array properties compare by
 * identity in the generated equals, so two responses holding equal contents in distinct arrays are
 * not equal.
 */
data class StaatsloterijExtendReservedTicketNumbersResponse (

    @Json(name = "subscriptionId")
    val subscriptionId: UUID? = null,

    @Json(name = "playerId")
    val playerId: kotlin.String? = null,

    @Json(name = "status")
    val status: SubscriptionStatus? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: OffsetDateTime? = null,

    @Json(name = "lastPlayDateTime")
    val lastPlayDateTime: OffsetDateTime? = null,

    @Json(name = "modifiedItems")
    val modifiedItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionChangeResponseModifiedItem>? = null,

    @Json(name = "allRelevantItems")
    val allRelevantItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem>? = null,

    @Json(name = "allRelevantLimitedItems")
    val allRelevantLimitedItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem>? = null,

    @Json(name = "allRelevantGroupItems")
    val allRelevantGroupItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem>? = null,

    @Json(name = "collectionInformation")
    val collectionInformation: kotlin.Array<StaatsloterijCollectionInformation>? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "failedItems")
    val failedItems: kotlin.Array<nl.jalsatra.android.core.openapi.subscription.models.FailedItemForFixedTicket>? = null
) : Parcelable {

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable accepts null, so the UUID and the four OffsetDateTime fields need no
        // presence flag. Each is read back with readSerializable and a nullable cast.
        out.writeSerializable(subscriptionId)
        out.writeString(playerId)

        // An enum is stored by its constant name rather than its ordinal. On the read side valueOf
        // throws if that name no longer exists in the enum.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }

        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDateTime)
        out.writeSerializable(lastPlayDateTime)

        // For example, a two-element array writes 1, then 2, then the two element blobs, while
        // null writes only 0. An empty array writes 1 and 0 and reads back as an empty array, not
        // as null.
        if (modifiedItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modifiedItems.size)
            for (i in modifiedItems.indices) {
                // Elements are written without a type tag or a per-element null marker. The reader
                // must therefore use the matching element CREATOR.
                modifiedItems[i].writeToParcel(out, flags)
            }
        }

        if (allRelevantItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allRelevantItems.size)
            for (i in allRelevantItems.indices) {
                allRelevantItems[i].writeToParcel(out, flags)
            }
        }

        if (allRelevantLimitedItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allRelevantLimitedItems.size)
            for (i in allRelevantLimitedItems.indices) {
                allRelevantLimitedItems[i].writeToParcel(out, flags)
            }
        }

        if (allRelevantGroupItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allRelevantGroupItems.size)
            for (i in allRelevantGroupItems.indices) {
                allRelevantGroupItems[i].writeToParcel(out, flags)
            }
        }

        if (collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectionInformation.size)
            for (i in collectionInformation.indices) {
                collectionInformation[i].writeToParcel(out, flags)
            }
        }

        if (stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(stopReason.name)
        }

        // This array is read back through kotlinx.parcelize's parcelableCreator instead of a
        // directly referenced CREATOR field, but the element layout is the same.
        if (failedItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(failedItems.size)
            for (i in failedItems.indices) {
                failedItems[i].writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijExtendReservedTicketNumbersResponse> = object :
            Parcelable.Creator<StaatsloterijExtendReservedTicketNumbersResponse> {
            // Each argument below consumes parcel data in the same order writeToParcel produced
            // it. Kotlin evaluates named arguments in source order, so reordering these lines
            // would misalign every later read.
            override fun createFromParcel(input: Parcel): StaatsloterijExtendReservedTicketNumbersResponse  {
                return StaatsloterijExtendReservedTicketNumbersResponse(
                    subscriptionId = input.readSerializable() as UUID?,
            playerId = input.readString(),
            status = if (input.readInt() == 0) { null } else { nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus.valueOf(input.readString()!!) },
                    startDateTime = input.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    endDateTime = input.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    firstNoPlayDateTime = input.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    lastPlayDateTime = input.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    modifiedItems = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    // The Array constructor reads the length first, then calls this lambda once
                    // per index in ascending order. Each call consumes the next element from the
                    // parcel.
                    nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionChangeResponseModifiedItem.CREATOR.createFromParcel(
                        input
                    )
                } },
                    allRelevantItems = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem.CREATOR.createFromParcel(
                        input
                    )
                } },
                    allRelevantLimitedItems = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem.CREATOR.createFromParcel(
                        input
                    )
                } },
                    allRelevantGroupItems = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem.CREATOR.createFromParcel(
                        input
                    )
                } },
                    collectionInformation = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijCollectionInformation.CREATOR.createFromParcel(
                        input
                    )
                } },
                    stopReason = if (input.readInt() == 0) { null } else { nl.jalsatra.android.core.openapi.subscription.models.StopReasonEnum.valueOf(input.readString()!!) },
                    failedItems = if (input.readInt() == 0) { null } else { Array(input.readInt()) {
                    // parcelableCreator obtains FailedItemForFixedTicket's Parcelable.Creator,
                    // which reads one element per lambda call just like the explicit CREATOR calls
                    // above.
                    kotlinx.parcelize.parcelableCreator<FailedItemForFixedTicket>().createFromParcel(
                        input
                    )
                } }
		        )
            }

            // This returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<StaatsloterijExtendReservedTicketNumbersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
