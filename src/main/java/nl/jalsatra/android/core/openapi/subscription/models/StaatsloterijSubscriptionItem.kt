/*
 * Holds one subscription item that Moshi reads from JSON, using the key named in each property's
 * annotation, and that can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so a change to one must be made in the other too. Enums travel as their names and are
 * restored with valueOf, while UUIDs and date-times travel as Serializable values.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

/**
 * The first four properties are required and the rest default to null; the generated equals and
 * hashCode compare the array properties by identity, not by contents.
 */
data class StaatsloterijSubscriptionItem(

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
    val startDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "firstNoPlayDate")
    val firstNoPlayDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "saleItems")
    val saleItems: Array<UUID>? = null,

    @Json(name = "drawsGapUntilStart")
    val drawsGapUntilStart: Array<String>? = null,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemVersion>? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        out.writeString(gameType.name)
        out.writeString(productType.name)
        // The count goes first so the reader can size the array: two promotion items write 2, then
        // two item records.
        out.writeInt(promotionItems.size)
        promotionItems.forEach { it.writeToParcel(out, flags) }
        // writeSerializable and writeString accept null and their readers return null, so these
        // fields need no presence flag.
        out.writeSerializable(groupId)
        out.writeString(groupName)
        // A 0 or 1 flag marks whether the enum name follows: a null status writes only 0, while a
        // set status writes 1 and then its name, and the reader checks the flag before reading a
        // string.
        if (itemType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemType?.name)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status?.name)
        }
        if (stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(stopReason?.name)
        }
        // writeInt cannot carry null, so the flag is needed here too: 12 months writes 1 and then
        // 12.
        if (numberOfMonths == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfMonths!!)
        }
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // Two sale items write 1, then 2, then each UUID; a null array writes only 0.
        if (saleItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleItems!!.size)
            saleItems!!.forEach { out.writeSerializable(it) }
        }
        // writeStringArray records a null array itself, and createStringArray restores it as null,
        // so no flag is written.
        out.writeStringArray(drawsGapUntilStart)
        if (subscriptionItemVersions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionItemVersions!!.size)
            // Each version writes its own fields and is read back through its own CREATOR in the
            // same position.
            subscriptionItemVersions!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator : Parcelable.Creator<StaatsloterijSubscriptionItem> {
        /**
         * valueOf throws if a stored name is no longer a constant of its enum, and the casts fail
         * if the parcel was written in a different field order.
         */
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionItem = StaatsloterijSubscriptionItem(
            subscriptionItemId = parcel.readSerializable() as java.util.UUID,
            gameType = GameType.valueOf(parcel.readString()!!),
            productType = ProductType.valueOf(parcel.readString()!!),
            promotionItems = Array(parcel.readInt()) {
                // Reads promotion items with the parcelize creator, matching the writeToParcel
                // calls each item made.
                kotlinx.parcelize.parcelableCreator<PromotionItem>().createFromParcel(parcel)
            },
            groupId = parcel.readSerializable() as java.util.UUID?,
            groupName = parcel.readString(),
            itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!),
            status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!),
            stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
            numberOfMonths = if (parcel.readInt() == 0) null else parcel.readInt(),
            startDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            endDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            firstNoPlayDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            firstDrawId = parcel.readString(),
            lastDrawId = parcel.readString(),
            lastPlayDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            saleItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                parcel.readSerializable() as java.util.UUID
            },
            drawsGapUntilStart = parcel.createStringArray(),
            subscriptionItemVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemVersion.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<StaatsloterijSubscriptionItem?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionItem> = Creator()
    }

}
