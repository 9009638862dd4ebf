/*
 * Describes one subscription item with a required UUID and many optional fields: enums,
 * timestamps, draw ids, promotion items and sale item UUIDs. Moshi fills the fields from the JSON
 * keys named in each @Json annotation. equals, hashCode and toString are overridden so that the
 * two array fields are compared and printed by content, while every other field uses normal
 * equality. writeToParcel and Creator.createFromParcel must stay in step, because a Parcel holds
 * no field names and is read strictly in write order. Each nullable enum or array is written with
 * a 0/1 presence flag, while timestamps and strings depend on the Parcel's own null handling.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

data class MiljoenenspelSubscriptionItemBase(
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,
    @Json(name = "itemType")
    val itemType: SubscriptionItemType? = null,
    @Json(name = "status")
    val status: SubscriptionStatus? = null,
    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstNoPlayDate")
    val firstNoPlayDate: OffsetDateTime? = null,
    @Json(name = "firstDrawId")
    val firstDrawId: kotlin.String? = null,
    @Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,
    @Json(name = "lastPlayDate")
    val lastPlayDate: OffsetDateTime? = null,
    @Json(name = "promotionItems")
    val promotionItems: Array<PromotionItem>? = null,
    @Json(name = "saleItems")
    val saleItems: Array<UUID>? = null
) : Parcelable
{

    // promotionItems and saleItems are compared element by element. Every other field uses ==, so
    // null matches only null.
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if (this === other) return true 
        if (other !is MiljoenenspelSubscriptionItemBase) return false 
        if (subscriptionItemId != other.subscriptionItemId) return false 
        if (itemType != other.itemType) return false 
        if (status != other.status) return false 
        if (stopReason != other.stopReason) return false 
        if (startDateTime != other.startDateTime) return false 
        if (endDateTime != other.endDateTime) return false 
        if (firstNoPlayDate != other.firstNoPlayDate) return false 
        if (firstDrawId != other.firstDrawId) return false 
        if (lastDrawId != other.lastDrawId) return false 
        if (lastPlayDate != other.lastPlayDate) return false 
        if (!promotionItems.contentEquals(other.promotionItems)) return false 
        if (!saleItems.contentEquals(other.saleItems)) return false 

        return true 
    } 

    // Nullable fields use Kotlin's Any?.hashCode, which returns 0 for null, so items that differ
    // only in null fields can still collide.
    override fun hashCode(): kotlin.Int { 
        var result = subscriptionItemId.hashCode() 
        result = 31 * result + itemType.hashCode() 
        result = 31 * result + status.hashCode() 
        result = 31 * result + stopReason.hashCode() 
        result = 31 * result + startDateTime.hashCode() 
        result = 31 * result + endDateTime.hashCode() 
        result = 31 * result + firstNoPlayDate.hashCode() 
        result = 31 * result + firstDrawId.hashCode() 
        result = 31 * result + lastDrawId.hashCode() 
        result = 31 * result + lastPlayDate.hashCode() 
        result = 31 * result + promotionItems.contentHashCode() 
        result = 31 * result + saleItems.contentHashCode() 

        return result 
    } 

    override fun toString(): kotlin.String { 
        return "MiljoenenspelSubscriptionItemBase(subscriptionItemId=${subscriptionItemId}, itemType=${itemType}, status=${status}, stopReason=${stopReason}, startDateTime=${startDateTime}, endDateTime=${endDateTime}, firstNoPlayDate=${firstNoPlayDate}, firstDrawId=${firstDrawId}, lastDrawId=${lastDrawId}, lastPlayDate=${lastPlayDate}, promotionItems=${ promotionItems.contentToString() }, saleItems=${ saleItems.contentToString() })" 
    } 

    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the wire format. It must match the parameter order used in
    // Creator.createFromParcel exactly.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // An enum is stored by its constant name behind a presence flag. On read, valueOf throws
        // IllegalArgumentException if a parcelled name no longer exists in the enum.
        out.writeInt(if (this.itemType == null) 0 else 1)
        if (this.itemType != null) {
            out.writeString(itemType.name)
        }
        out.writeInt(if (this.status == null) 0 else 1)
        if (this.status != null) {
            out.writeString(status.name)
        }
        out.writeInt(if (this.stopReason == null) 0 else 1)
        if (this.stopReason != null) {
            out.writeString(stopReason.name)
        }
        // writeSerializable accepts null and readSerializable returns null for it, so these
        // timestamps need no presence flag.
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        // writeString and readString pass null through, so the draw ids need no flag.
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // Written as flag, count, then each element's own parcel data. For example, a two-element
        // array emits 1, 2 and then two PromotionItem payloads.
        out.writeInt(if (this.promotionItems == null) 0 else 1)
        if (this.promotionItems != null) {
            out.writeInt(this.promotionItems.size)
            this.promotionItems.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // With three sale item UUIDs, this emits 1, 3 and then three serialized UUIDs; a null
        // array emits just 0.
        out.writeInt(if (this.saleItems == null) 0 else 1)
        if (this.saleItems != null) {
            out.writeInt(this.saleItems.size)
            this.saleItems.forEach {
                out.writeSerializable(it)
            }
        }
    }

    class Creator : Parcelable.Creator<MiljoenenspelSubscriptionItemBase> {
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItemBase {

        // The subscriptionItemId is cast without a null check, which matches the writer always
        // serializing the required UUID.
        return MiljoenenspelSubscriptionItemBase(
            subscriptionItemId = parcel.readSerializable() as UUID
            , itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!)
,status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!)
,stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!)
,startDateTime = parcel.readSerializable() as OffsetDateTime? 
            ,endDateTime = parcel.readSerializable() as OffsetDateTime? 
            ,firstNoPlayDate = parcel.readSerializable() as OffsetDateTime? 
            ,firstDrawId = parcel.readString() 
            ,lastDrawId = parcel.readString() 
            ,lastPlayDate = parcel.readSerializable() as OffsetDateTime? 
            ,promotionItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // Elements are written with PromotionItem.writeToParcel but rebuilt through the
                // parcelize-generated creator, so both sides must agree on PromotionItem's layout.
                kotlinx.parcelize.parcelableCreator<PromotionItem>().createFromParcel(parcel)          } 
            ,saleItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // The Array size comes from the count int that follows the presence flag, and each
                // element is deserialized as a UUID.
                parcel.readSerializable() as UUID          } 
        )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemBase?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField makes CREATOR a real static field, which Android needs in order to find the
    // creator by reflection.
    companion object {
    @JvmField val CREATOR: Parcelable.Creator<MiljoenenspelSubscriptionItemBase> = Creator()
    }

}
