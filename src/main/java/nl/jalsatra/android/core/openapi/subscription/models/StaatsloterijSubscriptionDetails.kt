/*
 * Holds one subscription record that Moshi maps from JSON through the @Json names, and that
 * Android can pass between components as a Parcelable. Several fields are arrays, so equality,
 * hashing and the string form compare and print array contents rather than array identity.
 * writeToParcel and Creator.createFromParcel walk the fields in the same fixed order. Nullable
 * enums and arrays get an explicit 0/1 presence flag, while nullable strings and Serializable
 * values rely on Parcel's own null handling. The companion's CREATOR hands a Creator to the
 * framework for rebuilding instances.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Five properties are required; every other property defaults to null, so callers may omit them.
 * Because the class holds arrays, the generated data-class equals, hashCode and toString would
 * work on array references, which is why all three are overridden below.
 */
public data class StaatsloterijSubscriptionDetails(
    @Json(name = "subscriptionId") public val subscriptionId: java.util.UUID,
    @Json(name = "startDateTime") public val startDateTime: org.threeten.bp.OffsetDateTime,
    @Json(name = "status") public val status: nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus,
    @Json(name = "subscriptionItems") public val subscriptionItems: Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemDetails>,
    @Json(name = "salesChannelId") public val salesChannelId: java.util.UUID,
    @Json(name = "playerId") public val playerId: kotlin.String? = null,
    @Json(name = "endDateTime") public val endDateTime: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "firstNoPlayDateTime") public val firstNoPlayDateTime: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "lastPlayDate") public val lastPlayDate: org.threeten.bp.LocalDate? = null,
    @Json(name = "stopReason") public val stopReason: nl.jalsatra.android.core.openapi.subscription.models.StopReasonEnum? = null,
    @Json(name = "collectionInformation") public val collectionInformation: Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijCollectionInformation>? = null,
    @Json(name = "limitedSubscriptionItems") public val limitedSubscriptionItems: Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemDetails>? = null,
    @Json(name = "groupSubscriptionItems") public val groupSubscriptionItems: Array<nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItemDetails>? = null,
    @Json(name = "registrationPartnerId") public val registrationPartnerId: java.util.UUID? = null,
    @Json(name = "registrationPartnerName") public val registrationPartnerName: kotlin.String? = null,
    @Json(name = "salesChannelAlias") public val salesChannelAlias: kotlin.String? = null,
    @Json(name = "salesChannelName") public val salesChannelName: kotlin.String? = null,
    @Json(name = "createdBy") public val createdBy: kotlin.String? = null,
    @Json(name = "modifiedBy") public val modifiedBy: kotlin.String? = null,
    @Json(name = "modifiedDate") public val modifiedDate: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "lastModifiedBy") public val lastModifiedBy: kotlin.String? = null,
    @Json(name = "lastModifiedDate") public val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "registrationDate") public val registrationDate: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "lastItemOrVersionMutationsBy") public val lastItemOrVersionMutationsBy: kotlin.String? = null,
    @Json(name = "lastItemOrVersionMutationsDateTime") public val lastItemOrVersionMutationsDateTime: org.threeten.bp.OffsetDateTime? = null,
    @Json(name = "lockStatus") public val lockStatus: nl.jalsatra.android.core.openapi.subscription.models.LockStatus? = null,
) : android.os.Parcelable {
    // Zero tells Android that the parcel holds no special objects, such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaatsloterijSubscriptionDetails) return false
        if (this.subscriptionId != other.subscriptionId) return false
        if (this.startDateTime != other.startDateTime) return false
        if (this.status != other.status) return false
        // contentEquals compares the arrays element by element with each item's equals, so two
        // distinct arrays holding equal items count as equal.
        if (!this.subscriptionItems.contentEquals(other.subscriptionItems)) return false
        if (this.salesChannelId != other.salesChannelId) return false
        if (this.playerId != other.playerId) return false
        if (this.endDateTime != other.endDateTime) return false
        if (this.firstNoPlayDateTime != other.firstNoPlayDateTime) return false
        if (this.lastPlayDate != other.lastPlayDate) return false
        if (this.stopReason != other.stopReason) return false
        // The nullable overload treats two nulls as equal, and null against any array, even an
        // empty one, as unequal.
        if (!this.collectionInformation.contentEquals(other.collectionInformation)) return false
        if (!this.limitedSubscriptionItems.contentEquals(other.limitedSubscriptionItems)) return false
        if (!this.groupSubscriptionItems.contentEquals(other.groupSubscriptionItems)) return false
        if (this.registrationPartnerId != other.registrationPartnerId) return false
        if (this.registrationPartnerName != other.registrationPartnerName) return false
        if (this.salesChannelAlias != other.salesChannelAlias) return false
        if (this.salesChannelName != other.salesChannelName) return false
        if (this.createdBy != other.createdBy) return false
        if (this.modifiedBy != other.modifiedBy) return false
        if (this.modifiedDate != other.modifiedDate) return false
        if (this.lastModifiedBy != other.lastModifiedBy) return false
        if (this.lastModifiedDate != other.lastModifiedDate) return false
        if (this.registrationDate != other.registrationDate) return false
        if (this.lastItemOrVersionMutationsBy != other.lastItemOrVersionMutationsBy) return false
        if (this.lastItemOrVersionMutationsDateTime != other.lastItemOrVersionMutationsDateTime) return false
        if (this.lockStatus != other.lockStatus) return false
        return true
    }

    // Must agree with equals, so arrays are hashed by content. Each step multiplies by 31 and adds
    // the next field, with Int overflow wrapping. For example, with field hashes h1 and h2, the
    // result after the second step is 31*h1 + h2. A null field adds 0.
    override fun hashCode(): Int {
        var result = this.subscriptionId.hashCode()
        result = 31 * result + this.startDateTime.hashCode()
        result = 31 * result + this.status.hashCode()
        result = 31 * result + this.subscriptionItems.contentHashCode()
        result = 31 * result + this.salesChannelId.hashCode()
        result = 31 * result + (this.playerId?.hashCode() ?: 0)
        result = 31 * result + (this.endDateTime?.hashCode() ?: 0)
        result = 31 * result + (this.firstNoPlayDateTime?.hashCode() ?: 0)
        result = 31 * result + (this.lastPlayDate?.hashCode() ?: 0)
        result = 31 * result + (this.stopReason?.hashCode() ?: 0)
        // A null array adds 0, while an empty array's contentHashCode is 1, so null and empty hash
        // differently, just as equals tells them apart.
        result = 31 * result + (this.collectionInformation?.contentHashCode() ?: 0)
        result = 31 * result + (this.limitedSubscriptionItems?.contentHashCode() ?: 0)
        result = 31 * result + (this.groupSubscriptionItems?.contentHashCode() ?: 0)
        result = 31 * result + (this.registrationPartnerId?.hashCode() ?: 0)
        result = 31 * result + (this.registrationPartnerName?.hashCode() ?: 0)
        result = 31 * result + (this.salesChannelAlias?.hashCode() ?: 0)
        result = 31 * result + (this.salesChannelName?.hashCode() ?: 0)
        result = 31 * result + (this.createdBy?.hashCode() ?: 0)
        result = 31 * result + (this.modifiedBy?.hashCode() ?: 0)
        result = 31 * result + (this.modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (this.lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (this.lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (this.registrationDate?.hashCode() ?: 0)
        result = 31 * result + (this.lastItemOrVersionMutationsBy?.hashCode() ?: 0)
        result = 31 * result + (this.lastItemOrVersionMutationsDateTime?.hashCode() ?: 0)
        result = 31 * result + (this.lockStatus?.hashCode() ?: 0)
        return result
    }

    // Arrays go through contentToString so their items are printed; a null array prints as "null".
    override fun toString(): String =
          "StaatsloterijSubscriptionDetails(subscriptionId=$subscriptionId, startDateTime=$startDateTime, status=$status, subscriptionItems=${subscriptionItems.contentToString()}, salesChannelId=$salesChannelId, playerId=$playerId, endDateTime=$endDateTime, firstNoPlayDateTime=$firstNoPlayDateTime, lastPlayDate=$lastPlayDate, stopReason=$stopReason, collectionInformation=${collectionInformation.contentToString()}, limitedSubscriptionItems=${limitedSubscriptionItems.contentToString()}, groupSubscriptionItems=${groupSubscriptionItems.contentToString()}, registrationPartnerId=$registrationPartnerId, registrationPartnerName=$registrationPartnerName, salesChannelAlias=$salesChannelAlias, salesChannelName=$salesChannelName, createdBy=$createdBy, modifiedBy=$modifiedBy, modifiedDate=$modifiedDate, lastModifiedBy=$lastModifiedBy, lastModifiedDate=$lastModifiedDate, registrationDate=$registrationDate, lastItemOrVersionMutationsBy=$lastItemOrVersionMutationsBy, lastItemOrVersionMutationsDateTime=$lastItemOrVersionMutationsDateTime, lockStatus=$lockStatus)"

    // Writes every property in constructor order. createFromParcel reads strictly by position, so
    // adding, removing or reordering a field here needs the same change there. The flags are
    // passed unchanged to nested items.
    override fun writeToParcel(out: android.os.Parcel, flags: kotlin.Int) {
        // UUIDs and threeten date-times are written as Serializable, which also carries null for
        // the nullable ones.
        out.writeSerializable(subscriptionId)
        out.writeSerializable(startDateTime)
        // The status is stored by constant name and restored with valueOf, which throws if the
        // reading side's enum has no constant of that name.
        out.writeString(status.name)
        // The count comes before the items so the reader knows how many to read. There is no
        // presence flag because this array is never null.
        out.writeInt(subscriptionItems.size)
        for (item in subscriptionItems) {
            item.writeToParcel(out, flags)
        }
        out.writeSerializable(salesChannelId)
        // writeString accepts null and readString gives null back, so nullable strings need no
        // flag.
        out.writeString(playerId)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDateTime)
        out.writeSerializable(lastPlayDate)
        // A nullable enum is written as 1 followed by its name, or as a lone 0. The reader checks
        // the flag before it reads a string.
        if (stopReason != null) {
            out.writeInt(1)
            out.writeString(stopReason.name)
        } else {
            out.writeInt(0)
        }
        // Nullable arrays use flag, size, then items. Two items give 1, 2, item, item; an empty
        // array gives 1, 0; null gives just 0.
        if (collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectionInformation.size)
            for (item in collectionInformation) {
                item.writeToParcel(out, flags)
            }
        }
        if (limitedSubscriptionItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limitedSubscriptionItems.size)
            for (item in limitedSubscriptionItems) {
                item.writeToParcel(out, flags)
            }
        }
        if (groupSubscriptionItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupSubscriptionItems.size)
            for (item in groupSubscriptionItems) {
                item.writeToParcel(out, flags)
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
        // Same flag-then-name pattern as stopReason; this is the last value written.
        if (lockStatus != null) {
            out.writeInt(1)
            out.writeString(lockStatus.name)
        } else {
            out.writeInt(0)
        }
    }

    // Rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it.
    public class Creator : android.os.Parcelable.Creator<StaatsloterijSubscriptionDetails> {
        /**
         * Arguments are positional, so their order must match both the constructor's parameter
         * order and the write order. Each read advances the parcel, so evaluation order matters
         * too. A null status string fails at the !! because status is always written non-null.
         */
        override fun createFromParcel(input: android.os.Parcel): StaatsloterijSubscriptionDetails = StaatsloterijSubscriptionDetails(
            input.readSerializable() as java.util.UUID,
            input.readSerializable() as org.threeten.bp.OffsetDateTime,
            nl.jalsatra.android.core.openapi.subscription.models.SubscriptionStatus.valueOf(input.readString()!!),
            Array(input.readInt()) {
                  // Array(n) runs this lambda n times in index order, and each call reads one
                  // item's data in sequence. parcelableCreator from kotlinx.parcelize supplies the
                  // item type's creator.
                  kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(input)
            },
            input.readSerializable() as java.util.UUID,
            input.readString(),
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            input.readSerializable() as org.threeten.bp.LocalDate?,
            if (input.readInt() == 0) null else nl.jalsatra.android.core.openapi.subscription.models.StopReasonEnum.valueOf(input.readString()!!),
            if (input.readInt() == 0) null else Array(input.readInt()) {
                  // Collection items are rebuilt through their type's own CREATOR field. Reading
                  // the presence flag comes before reading the size, because the if condition is
                  // evaluated first.
                  nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijCollectionInformation.CREATOR.createFromParcel(input)
            },
            if (input.readInt() == 0) null else Array(input.readInt()) {
                  // Limited items are read before group items, matching the write order; swapping
                  // the two would put the data into the wrong fields without any error.
                  kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(input)
            },
            if (input.readInt() == 0) null else Array(input.readInt()) {
                  // Group items follow the same flag, size and items layout as the two arrays
                  // before them.
                  kotlinx.parcelize.parcelableCreator<StaatsloterijSubscriptionItemDetails>().createFromParcel(input)
            },
            input.readSerializable() as java.util.UUID?,
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            input.readString(),
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            input.readString(),
            input.readSerializable() as org.threeten.bp.OffsetDateTime?,
            if (input.readInt() == 0) null else nl.jalsatra.android.core.openapi.subscription.models.LockStatus.valueOf(input.readString()!!),
        )

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when it reads
         * arrays of this type.
         */
        override fun newArray(size: kotlin.Int): Array<StaatsloterijSubscriptionDetails?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a public static field. Android looks up that field to unparcel
    // this class, so it must keep this name and stay non-null.
    public companion object {
        @org.jetbrains.annotations.NotNull
        @kotlin.jvm.JvmField
        public val CREATOR: android.os.Parcelable.Creator<StaatsloterijSubscriptionDetails> = Creator()
    }
}
