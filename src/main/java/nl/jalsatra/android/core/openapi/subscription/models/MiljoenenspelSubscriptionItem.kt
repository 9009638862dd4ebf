/*
 * A subscription item model that Moshi maps from JSON by the @Json names and that Android passes
 * between components as a Parcelable. It is a data class, but it overrides equals, hashCode and
 * toString because the generated versions would compare and print its four array fields by
 * reference. writeToParcel and the CREATOR companion share one byte layout: fields go out and come
 * back in the same order, and each nullable array or enum carries a leading 0/1 presence flag.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * Only subscriptionItemId has no default. Every other property falls back to null when the
 * constructor call leaves it out.
 */
data class MiljoenenspelSubscriptionItem (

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
    val firstDrawId: String? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: OffsetDateTime? = null,

    @Json(name = "promotionItems")
    val promotionItems: kotlin.Array<PromotionItem>? = null,

    @Json(name = "saleItems")
    val saleItems: kotlin.Array<UUID>? = null,

    @Json(name = "drawsGapUntilStart")
    val drawsGapUntilStart: kotlin.Array<String>? = null,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: kotlin.Array<MiljoenenspelSubscriptionItemVersion>? = null

) : Parcelable {

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiljoenenspelSubscriptionItem) return false
        // The arrays are compared with contentEquals, so two items holding equal elements are
        // equal. Two null arrays also match, while a null array never matches a non-null one.
        return !(subscriptionItemId != other.subscriptionItemId ||
        itemType != other.itemType ||
        status != other.status ||
        stopReason != other.stopReason ||
        startDateTime != other.startDateTime ||
        endDateTime != other.endDateTime ||
        firstNoPlayDate != other.firstNoPlayDate ||
        firstDrawId != other.firstDrawId ||
        lastDrawId != other.lastDrawId ||
        lastPlayDate != other.lastPlayDate ||
        !promotionItems.contentEquals(other.promotionItems) ||
        !saleItems.contentEquals(other.saleItems) ||
        !drawsGapUntilStart.contentEquals(other.drawsGapUntilStart) ||
        !subscriptionItemVersions.contentEquals(other.subscriptionItemVersions))
    }

    override fun hashCode(): Int {
        // The hash walks the same fields in the same order as equals, so equal items hash alike. A
        // null field adds 0. With only the id set, the result is id.hashCode() multiplied by 31
        // thirteen times, with Int overflow wrapping.
        val tempResult = subscriptionItemId.hashCode()
        var result = itemType?.hashCode() ?: 0
        result = tempResult * 31 + result
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (stopReason?.hashCode() ?: 0)
        result = result * 31 + (startDateTime?.hashCode() ?: 0)
        result = result * 31 + (endDateTime?.hashCode() ?: 0)
        result = result * 31 + (firstNoPlayDate?.hashCode() ?: 0)
        result = result * 31 + (firstDrawId?.hashCode() ?: 0)
        result = result * 31 + (lastDrawId?.hashCode() ?: 0)
        result = result * 31 + (lastPlayDate?.hashCode() ?: 0)
        result = result * 31 + (promotionItems?.contentHashCode() ?: 0)
        result = result * 31 + (saleItems?.contentHashCode() ?: 0)
        result = result * 31 + (drawsGapUntilStart?.contentHashCode() ?: 0)
        result = result * 31 + (subscriptionItemVersions?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MiljoenenspelSubscriptionItem(subscriptionItemId=$subscriptionItemId, " +
            "itemType=$itemType, " +
            "status=$status, " +
            "stopReason=$stopReason, " +
            "startDateTime=$startDateTime, " +
            "endDateTime=$endDateTime, " +
            "firstNoPlayDate=$firstNoPlayDate, " +
            "firstDrawId=$firstDrawId, " +
            "lastDrawId=$lastDrawId, " +
            "lastPlayDate=$lastPlayDate, " +
            "promotionItems=${promotionItems.contentToString()}, " +
            "saleItems=${saleItems.contentToString()}, " +
            "drawsGapUntilStart=${drawsGapUntilStart.contentToString()}, " +
            "subscriptionItemVersions=${subscriptionItemVersions.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is non-null, so it is written with no presence flag.
        parcel.writeSerializable(subscriptionItemId)
        // Each enum is written as a flag, then its constant name. The reader resolves that name
        // with valueOf, which throws if the reading side's enum has no constant with that name.
        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (stopReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stopReason.name)
        }
        // writeSerializable and writeString encode null on their own, so these fields need no
        // separate flag.
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeSerializable(firstNoPlayDate)
        parcel.writeString(firstDrawId)
        parcel.writeString(lastDrawId)
        parcel.writeSerializable(lastPlayDate)
        // Each array is written as a flag, then its size, then each element in order. For example,
        // two promotion items write 1, then 2, then the fields of each item.
        if (promotionItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val arraySize = promotionItems.size
            parcel.writeInt(arraySize)
            for (cur in 0 until arraySize) {
                promotionItems[cur].writeToParcel(parcel, flags)
            }
        }
        if (saleItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val arraySize = saleItems.size
            parcel.writeInt(arraySize)
            for (cur in 0 until arraySize) {
                parcel.writeSerializable(saleItems[cur])
            }
        }
        // writeStringArray encodes a null array itself, and createStringArray on the reading side
        // restores it as null.
        parcel.writeStringArray(drawsGapUntilStart)
        if (subscriptionItemVersions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val arraySize = subscriptionItemVersions.size
            parcel.writeInt(arraySize)
            for (cur in 0 until arraySize) {
                // Each version writes itself with the same flags.
                // MiljoenenspelSubscriptionItemVersion.CREATOR must read exactly what it writes
                // here.
                subscriptionItemVersions[cur].writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Android looks up to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<MiljoenenspelSubscriptionItem> {
        /**
         * Reads must mirror writeToParcel exactly, because a parcel has no field names and any
         * reordering shifts every later value. A 1 flag guarantees that a name follows, which is
         * why readString is asserted non-null. Array(size) runs its initializer in index order, so
         * elements are read in the order they were written. Promotion items are read through
         * parcelize's creator, which must agree with PromotionItem.writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItem = MiljoenenspelSubscriptionItem(
            subscriptionItemId = parcel.readSerializable() as UUID,
            itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!),
            status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!),
            stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
            startDateTime = parcel.readSerializable() as OffsetDateTime?,
            endDateTime = parcel.readSerializable() as OffsetDateTime?,
            firstNoPlayDate = parcel.readSerializable() as OffsetDateTime?,
            firstDrawId = parcel.readString(),
            lastDrawId = parcel.readString(),
            lastPlayDate = parcel.readSerializable() as OffsetDateTime?,
            promotionItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<PromotionItem>().createFromParcel(parcel)!! },
            saleItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readSerializable() as UUID },
            drawsGapUntilStart = parcel.createStringArray(),
            subscriptionItemVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MiljoenenspelSubscriptionItemVersion.CREATOR.createFromParcel(parcel)!! }
        )

        /**
         * Returns an array filled with nulls for the framework to populate when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItem?> = arrayOfNulls(size)
    }
}
