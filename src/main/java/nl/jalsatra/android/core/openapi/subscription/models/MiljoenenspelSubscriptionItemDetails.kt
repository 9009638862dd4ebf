/*
 * Holds one Miljoenenspel subscription item as read from JSON through Moshi's @Json field names,
 * and lets it be passed between Android components as a Parcelable. Equality, hashing and text
 * form are written by hand so that the three array fields compare, hash and print by content
 * rather than by array identity. writeToParcel and Creator.createFromParcel share one positional
 * layout. Nullable enums and arrays are preceded by an int presence flag, arrays then by their
 * size, and every other field is written directly. Any field added or moved must change both
 * methods in step.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

/**
 * Detailed Miljoenenspel subscription item with the properties specific to that type of subscription item
 */

data class MiljoenenspelSubscriptionItemDetails(

    @Json(name = "subscriptionItemId")
    val subscriptionItemId: java.util.UUID,

    @Json(name = "itemType")
    val itemType: SubscriptionItemType? = null,

    @Json(name = "status")
    val status: SubscriptionStatus? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "startDateTime")
    val startDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "firstNoPlayDate")
    val firstNoPlayDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: kotlin.String? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "promotionItems")
    val promotionItems: Array<PromotionItem>? = null,

    @Json(name = "saleItems")
    val saleItems: Array<java.util.UUID>? = null,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<MiljoenenspelSubscriptionItemVersionDetails>? = null,

    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,

    @Json(name = "lastMutationBy")
    val lastMutationBy: kotlin.String? = null,

    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: java.util.UUID? = null,

    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: kotlin.String? = null,

    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    @Json(name = "createdDate")
    val createdDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: org.threeten.bp.OffsetDateTime? = null

) : Parcelable {

    // Compares every constructor property in declaration order and stops at the first mismatch.
    // Scalar, enum and date fields use ==, which is null-safe, while the arrays go through
    // contentEquals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects any other type here, so the smart cast lets the lines below read other's
        // properties without explicit casts.
        if (other !is MiljoenenspelSubscriptionItemDetails) return false

        if (this.subscriptionItemId != other.subscriptionItemId) { return false }
        if (this.itemType != other.itemType) { return false }
        if (this.status != other.status) { return false }
        if (this.stopReason != other.stopReason) { return false }
        if (this.startDateTime != other.startDateTime) { return false }
        if (this.endDateTime != other.endDateTime) { return false }
        if (this.firstNoPlayDate != other.firstNoPlayDate) { return false }
        if (this.firstDrawId != other.firstDrawId) { return false }
        if (this.lastDrawId != other.lastDrawId) { return false }
        if (this.lastPlayDate != other.lastPlayDate) { return false }
        // contentEquals compares elements pairwise with equals and treats two null arrays as
        // equal, so two copies decoded from the same JSON match even though their arrays are
        // distinct objects; == on arrays would compare references and make such copies unequal.
        if (!this.promotionItems.contentEquals(other.promotionItems)) { return false }
        if (!this.saleItems.contentEquals(other.saleItems)) { return false }
        if (!this.subscriptionItemVersions.contentEquals(other.subscriptionItemVersions)) { return false }
        if (this.lastMutation != other.lastMutation) { return false }
        if (this.lastMutationBy != other.lastMutationBy) { return false }
        if (this.lastMutationDateTime != other.lastMutationDateTime) { return false }
        if (this.registrationPartnerId != other.registrationPartnerId) { return false }
        if (this.registrationPartnerName != other.registrationPartnerName) { return false }
        if (this.salesChannelId != other.salesChannelId) { return false }
        if (this.salesChannelAlias != other.salesChannelAlias) { return false }
        if (this.salesChannelName != other.salesChannelName) { return false }
        if (this.cancellationSalesChannelId != other.cancellationSalesChannelId) { return false }
        if (this.cancellationSalesChannelAlias != other.cancellationSalesChannelAlias) { return false }
        if (this.cancellationSalesChannelName != other.cancellationSalesChannelName) { return false }
        if (this.createdBy != other.createdBy) { return false }
        if (this.createdDate != other.createdDate) { return false }
        if (this.lastModifiedBy != other.lastModifiedBy) { return false }
        if (this.lastModifiedDate != other.lastModifiedDate) { return false }
        if (this.nextNonProvisionedDrawDate != other.nextNonProvisionedDrawDate) { return false }
        if (this.nextNonBilledDrawDate != other.nextNonBilledDrawDate) { return false }
        return true
    }

    // Folds each property into an Int with the multiply-by-31 step, in the same order as equals,
    // so objects that are equal under equals hash alike; Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = subscriptionItemId.hashCode()
        // Worked example: if subscriptionItemId hashes to 1 and itemType to 2, result becomes 31 *
        // 1 + 2 = 33 here; a null field adds 0 but still multiplies the earlier value by 31.
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopReason?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (firstNoPlayDate?.hashCode() ?: 0)
        result = 31 * result + (firstDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastPlayDate?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals checks in equals; an array's own hashCode is
        // identity-based and would give equal instances different hashes.
        result = 31 * result + (promotionItems?.contentHashCode() ?: 0)
        result = 31 * result + (saleItems?.contentHashCode() ?: 0)
        result = 31 * result + (subscriptionItemVersions?.contentHashCode() ?: 0)
        result = 31 * result + (lastMutation?.hashCode() ?: 0)
        result = 31 * result + (lastMutationBy?.hashCode() ?: 0)
        result = 31 * result + (lastMutationDateTime?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerId?.hashCode() ?: 0)
        result = 31 * result + (registrationPartnerName?.hashCode() ?: 0)
        result = 31 * result + (salesChannelId?.hashCode() ?: 0)
        result = 31 * result + (salesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (salesChannelName?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelId?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (cancellationSalesChannelName?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (nextNonProvisionedDrawDate?.hashCode() ?: 0)
        result = 31 * result + (nextNonBilledDrawDate?.hashCode() ?: 0)
        return result
    }

    // Builds the text by hand so array fields print their elements via contentToString instead of
    // a type-and-identity string; a null array prints as null.
    override fun toString(): String =
        "MiljoenenspelSubscriptionItemDetails(" +
                "subscriptionItemId=$subscriptionItemId, " +
                "itemType=$itemType, " +
                "status=$status, " +
                "stopReason=$stopReason, " +
                "startDateTime=$startDateTime, " +
                "endDateTime=$endDateTime, " +
                "firstNoPlayDate=$firstNoPlayDate, " +
                "firstDrawId=$firstDrawId, " +
                "lastDrawId=$lastDrawId, " +
                "lastPlayDate=$lastPlayDate, " +
                "promotionItems=${promotionItems?.contentToString()}, " +
                "saleItems=${saleItems?.contentToString()}, " +
                "subscriptionItemVersions=${subscriptionItemVersions?.contentToString()}, " +
                "lastMutation=$lastMutation, " +
                "lastMutationBy=$lastMutationBy, " +
                "lastMutationDateTime=$lastMutationDateTime, " +
                "registrationPartnerId=$registrationPartnerId, " +
                "registrationPartnerName=$registrationPartnerName, " +
                "salesChannelId=$salesChannelId, " +
                "salesChannelAlias=$salesChannelAlias, " +
                "salesChannelName=$salesChannelName, " +
                "cancellationSalesChannelId=$cancellationSalesChannelId, " +
                "cancellationSalesChannelAlias=$cancellationSalesChannelAlias, " +
                "cancellationSalesChannelName=$cancellationSalesChannelName, " +
                "createdBy=$createdBy, " +
                "createdDate=$createdDate, " +
                "lastModifiedBy=$lastModifiedBy, " +
                "lastModifiedDate=$lastModifiedDate, " +
                "nextNonProvisionedDrawDate=$nextNonProvisionedDrawDate, " +
                "nextNonBilledDrawDate=$nextNonBilledDrawDate" +
                ")"

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MiljoenenspelSubscriptionItemDetails> = Creator()
    }

    // Reads the fields in the same order as writeToParcel writes them
    class Creator : Parcelable.Creator<MiljoenenspelSubscriptionItemDetails> {
        /**
         * Each read must consume exactly the values writeToParcel produced for that field, because
         * a Parcel is a positional stream: reading one value too few or too many shifts every
         * later field and yields wrong data or a cast failure.
         */
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItemDetails {
            // The id is non-null, so it is cast to UUID without ?, relying on writeToParcel always
            // writing it first.
            val subscriptionItemId = parcel.readSerializable() as UUID
            // A 0 flag means null and no name follows; any other flag means the enum constant's
            // name follows, which valueOf turns back into the constant and which throws if the
            // receiving enum has no constant of that name.
            val itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!)
            val status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!)
            val stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!)
            // Date-times travel as Java-serialized objects; the nullable cast accepts the null
            // that comes back when an absent value was written.
            val startDateTime = parcel.readSerializable() as OffsetDateTime?
            val endDateTime = parcel.readSerializable() as OffsetDateTime?
            val firstNoPlayDate = parcel.readSerializable() as OffsetDateTime?
            val firstDrawId = parcel.readString()
            val lastDrawId = parcel.readString()
            val lastPlayDate = parcel.readSerializable() as OffsetDateTime?
            val promotionItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                // The element is rebuilt through its Parcelize creator directly, matching
                // writeToParcel, which writes the element's fields with no class-name header.
                kotlinx.parcelize.parcelableCreator<PromotionItem>().createFromParcel(parcel)
            }
            // Sale item ids are read as one serialized UUID per element, matching the loop in
            // writeToParcel.
            val saleItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                parcel.readSerializable() as UUID
            }
            // Uses the same flag, size and elements layout as promotionItems, with the
            // version-details creator.
            val subscriptionItemVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                kotlinx.parcelize.parcelableCreator<MiljoenenspelSubscriptionItemVersionDetails>().createFromParcel(parcel)
            }
            // Uses the same flag-then-name encoding as the enums at the top, at the position where
            // writeToParcel emits it after the three arrays.
            val lastMutation = if (parcel.readInt() == 0) null else SubscriptionItemMutation.valueOf(parcel.readString()!!)
            val lastMutationBy = parcel.readString()
            val lastMutationDateTime = parcel.readSerializable() as OffsetDateTime?
            val registrationPartnerId = parcel.readSerializable() as UUID?
            val registrationPartnerName = parcel.readString()
            val salesChannelId = parcel.readSerializable() as UUID?
            val salesChannelAlias = parcel.readString()
            val salesChannelName = parcel.readString()
            val cancellationSalesChannelId = parcel.readSerializable() as UUID?
            val cancellationSalesChannelAlias = parcel.readString()
            val cancellationSalesChannelName = parcel.readString()
            val createdBy = parcel.readString()
            val createdDate = parcel.readSerializable() as OffsetDateTime?
            val lastModifiedBy = parcel.readString()
            val lastModifiedDate = parcel.readSerializable() as OffsetDateTime?
            val nextNonProvisionedDrawDate = parcel.readSerializable() as OffsetDateTime?
            val nextNonBilledDrawDate = parcel.readSerializable() as OffsetDateTime?
            return MiljoenenspelSubscriptionItemDetails(
                subscriptionItemId, itemType, status, stopReason, startDateTime, endDateTime, firstNoPlayDate,
                firstDrawId, lastDrawId, lastPlayDate, promotionItems, saleItems, subscriptionItemVersions,
                lastMutation, lastMutationBy, lastMutationDateTime, registrationPartnerId, registrationPartnerName,
                salesChannelId, salesChannelAlias, salesChannelName, cancellationSalesChannelId,
                cancellationSalesChannelAlias, cancellationSalesChannelName, createdBy, createdDate,
                lastModifiedBy, lastModifiedDate, nextNonProvisionedDrawDate, nextNonBilledDrawDate
            )
        }

        /**
         * Parcel uses this to allocate typed arrays of this class; slots start null and the caller
         * fills them.
         */
        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemDetails?> = arrayOfNulls(size)
    }

    // Returning 0 declares that no file descriptors are among the written contents.
    override fun describeContents() = 0

    // Writes every field in constructor order, and Creator reads them back in the same sequence.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // An int flag precedes the enum so the reader can tell null from a value; only the
        // constant's name is written, so both sides need a constant of the same name.
        if (itemType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemType.name)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(stopReason.name)
        }
        // Dates and UUIDs are written with Java serialization, while plain strings use
        // writeString, which can carry null on its own and so needs no flag.
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // Null and empty arrays stay distinct: null writes only the flag 0, while an empty array
        // writes 1 and then a size of 0.
        if (promotionItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size precedes the elements so createFromParcel knows how many to read before the
            // next field starts.
            out.writeInt(promotionItems.size)
            for (i in promotionItems.indices) {
                // Calling the element's writeToParcel directly, rather than writeParcelable,
                // writes no class name, which is why the reader must choose PromotionItem's
                // creator itself; flags are passed through unchanged.
                promotionItems[i].writeToParcel(out, flags)
            }
        }
        if (saleItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleItems.size)
            for (i in saleItems.indices) {
                out.writeSerializable(saleItems[i])
            }
        }
        // Uses the same flag, size and element layout as promotionItems.
        if (subscriptionItemVersions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionItemVersions.size)
            for (i in subscriptionItemVersions.indices) {
                subscriptionItemVersions[i].writeToParcel(out, flags)
            }
        }
        // The flag-and-name encoding comes after the three arrays, matching the order in which
        // createFromParcel reads it.
        if (lastMutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(lastMutation.name)
        }
        out.writeString(lastMutationBy)
        out.writeSerializable(lastMutationDateTime)
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeSerializable(salesChannelId)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeSerializable(cancellationSalesChannelId)
        out.writeString(cancellationSalesChannelAlias)
        out.writeString(cancellationSalesChannelName)
        out.writeString(createdBy)
        out.writeSerializable(createdDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(nextNonProvisionedDrawDate)
        // This is the last value in the layout. Nothing marks the end of the data, so the reader
        // stops only because it reads this field last.
        out.writeSerializable(nextNonBilledDrawDate)
    }
}
