/*
 * Maps a subscription item from the JSON API through Moshi field names and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields into the parcel in a fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence, so the two must
 * change together. Nullable enums, the month count and the sale item array are preceded by an int
 * flag, 0 for absent and 1 for present. The CREATOR field exposes Creator to the Android
 * framework.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Only the first four properties are required; the rest default to null when missing from JSON or
 * when the caller leaves them out.
 */
data class StaatsloterijSubscriptionItemBase (

    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "gameType")
    val gameType: GameType,

    @Json(name = "productType")
    val productType: ProductType,

    @Json(name = "promotionItems")
    val promotionItems: Array<PromotionItem>,

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "itemType")
    val itemType: SubscriptionItemType? = null,

    @Json(name = "status")
    val status: SubscriptionStatus? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "numberOfMonths")
    val numberOfMonths: Int? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "firstNoPlayDate")
    val firstNoPlayDate: OffsetDateTime? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: OffsetDateTime? = null,

    @Json(name = "saleItems")
    val saleItems: Array<UUID>? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here is paired with a read at the same position in createFromParcel; reordering,
     * adding or removing a field on one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(subscriptionItemId)
        parcel.writeString(gameType.name)
        parcel.writeString(productType.name)
        // The count goes first so the reader knows how many items to rebuild; each item then
        // writes its own fields.
        parcel.writeInt(promotionItems.size)
        for(pi in promotionItems)
            pi.writeToParcel(parcel, flags)
        // groupId and groupName need no presence flag, since writeSerializable and writeString
        // record a null themselves.
        parcel.writeSerializable(groupId)
        parcel.writeString(groupName)
        // Enums are written by name behind a presence flag, so an absent value costs one int and
        // the reader skips the string.
        if(itemType==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        }
        if(status==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if(stopReason==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(stopReason.name)
        }
        // For example, 12 months writes 1 then 12, while null writes only 0.
        if(numberOfMonths==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfMonths)
        }

        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeSerializable(firstNoPlayDate)
        parcel.writeString(firstDrawId)
        parcel.writeString(lastDrawId)
        parcel.writeSerializable(lastPlayDate)

        // A list of two ids writes 1, then 2, then both UUIDs; null writes only 0.
        if(saleItems==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(saleItems.size)
            for(item in saleItems) {
                parcel.writeSerializable(item)
            }
        }
    }

    /**
     * Reads the values in the same order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<StaatsloterijSubscriptionItemBase> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionItemBase {

            // StaatsloterijSubscriptionItemBase fields
            val subscriptionItemId = parcel.readSerializable() as UUID
            // The name must match a constant of the enum, otherwise valueOf throws
            // IllegalArgumentException.
            val gameType = GameType.valueOf(parcel.readString()!!)
            val productType = ProductType.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            // Rebuilds size PromotionItem instances one after another from the same parcel with
            // the parcelize creator, each consuming what its writeToParcel wrote.
            val promotionItems = Array(size, { _ -> kotlinx.parcelize.parcelableCreator<PromotionItem>().createFromParcel(parcel) })
            val groupId : UUID? = parcel.readSerializable() as UUID?
            val groupName: String? = parcel.readString()

            // Any nonzero flag counts as present; only 0 maps to null.
            val readItemType = parcel.readInt()
            val itemType = if(readItemType==0) null else SubscriptionItemType.valueOf(parcel.readString()!!)
            val readStatus = parcel.readInt()
            val status = if(readStatus==0) null else SubscriptionStatus.valueOf(parcel.readString()!!)
            val readStopReason = parcel.readInt()
            val stopReason = if(readStopReason==0) null else StopReasonEnum.valueOf(parcel.readString()!!)
            val readMonths = parcel.readInt()
            // The second int is read only when the flag was set, which keeps the read position
            // aligned with the writer.
            val numberOfMonths = if(readMonths==0) null else parcel.readInt()

            val startDateTime : OffsetDateTime? = parcel.readSerializable() as OffsetDateTime?
            val endDateTime : OffsetDateTime? = parcel.readSerializable() as OffsetDateTime?
            val firstNoPlayDate : OffsetDateTime? = parcel.readSerializable() as OffsetDateTime?
            val firstDrawId : String? = parcel.readString()
            val lastDrawId : String? = parcel.readString()
            val lastPlayDate : OffsetDateTime? = parcel.readSerializable() as OffsetDateTime?

            val items : Array<UUID>? =
                if(parcel.readInt()==0) null
                else {
                    val sz = parcel.readInt()
                    Array(sz, { _ -> parcel.readSerializable() as UUID })
                }

            // Create object, deserialized fields in order of initialization
            return StaatsloterijSubscriptionItemBase(
                subscriptionItemId,
                gameType,
                productType,
                promotionItems,
                groupId,
                groupName,
                itemType,
                status,
                stopReason,
                numberOfMonths,
                startDateTime, endDateTime, firstNoPlayDate, firstDrawId, lastDrawId, lastPlayDate,
                items
            )
        }

        /**
         * Allocates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StaatsloterijSubscriptionItemBase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionItemBase> = Creator()
    }
}
