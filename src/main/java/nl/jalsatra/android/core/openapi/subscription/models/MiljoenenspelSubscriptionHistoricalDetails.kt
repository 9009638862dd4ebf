package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Class representing a previously registered Miljoenenspel subscription
 */
data class MiljoenenspelSubscriptionHistoricalDetails(

    /**
    * An Universally Identifier (UUID) uniquely identifying the subscription
    */
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,

    /**
    * Start date time of the subscription
    */
    @Json(name = "startDateTime")
    val startDateTime: org.threeten.bp.OffsetDateTime,

    /**
    * Current subscription status
    */
    @Json(name = "status")
    val status: SubscriptionStatus,

    /**
    * A set of subscription items that have been selected as part of the subscription
    */
    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<MiljoenenspelSubscriptionItemDetails>,

    /**
    * The sales channel through which the subscription was bought
    */
    @Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID,

    /**
    * A unique identifier referencing the player for which this subscription is registered
    */
    @Json(name = "playerId")
    val playerId: kotlin.String? = null,

    /**
    * End date time of the subscription
    */
    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    /**
    * First no play date time of the subscription
    */
    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: org.threeten.bp.OffsetDateTime? = null,

    /**
    * Date indicating the most recent day the player participated in a component of this subscription
    */
    @Json(name = "lastPlayDate")
    val lastPlayDate: org.threeten.bp.LocalDate? = null,

    /**
    * A predefined reason for stopping a subscription
    */
    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    /**
    * Additional information about the collection of the subscription
    */
    @Json(name = "collectionInformation")
    val collectionInformation: Array<CollectionInformation>? = null,

    /**
    * A unique Universally Identifier (UUID) identifying the NL partner that accepted the player's registration
    */
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,

    /**
    * The name of the registration partner that accepted the player's registration
    */
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    /**
    * The alias of the sales channel through which the subscription was bought
    */
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    /**
    * The name of the sales channel through which the subscription was bought
    */
    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    /**
    * The player's user id who registered the subscription
    */
    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    /**
    * The subscription's most recent mutor user id
    */
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    /**
    * The subscription's most recent modification date time
    */
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,

    /**
    * The date the subscription was registered
    */
    @Json(name = "registrationDate")
    val registrationDate: org.threeten.bp.OffsetDateTime? = null,

    /**
    * The last person who entered item or version mutations
    */
    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: kotlin.String? = null,

    /**
    * The date and time when the last item or version mutation was made
    */
    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: org.threeten.bp.OffsetDateTime? = null,

    /**
    * The status of the subscription lock, if relevant
    */
    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null

) : android.os.Parcelable {

    // Fields are written positionally with no keys, so this order must match the argument order
    // read in Creator.createFromParcel; adding, removing or reordering a field on one side only
    // shifts every later read.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeSerializable(this.subscriptionId)
        parcel.writeSerializable(this.startDateTime)
        // Only the constant name is stored; valueOf on the reading side throws if the name does
        // not match a SubscriptionStatus constant.
        parcel.writeString(this.status.name)
        // The count must come first because the reader sizes the array from it and then reads that
        // many items back to back.
        parcel.writeInt(this.subscriptionItems.size)
        this.subscriptionItems.forEach {
            it.let{
                val valReturn = it.writeToParcel(parcel, flags)
                valReturn
            }
        }
        // writeSerializable and writeString accept null, so these nullable fields need no presence
        // flag; the reader casts to the nullable type.
        parcel.writeSerializable(this.salesChannelId)
        parcel.writeString(this.playerId)
        parcel.writeSerializable(this.endDateTime)
        parcel.writeSerializable(this.firstNoPlayDateTime)
        parcel.writeSerializable(this.lastPlayDate)
        // Nullable enums get a 0/1 presence flag before the name, because the reader calls valueOf
        // on the string and cannot turn a missing name into null.
        if (this.stopReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
        parcel.writeString(this.stopReason.name)
        }
        // A leading 0 or 1 keeps null apart from an empty array: null writes only 0, an empty
        // array writes 1 then 0, and two entries write 1, 2, then each entry's own fields.
        if (this.collectionInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
        parcel.writeInt(this.collectionInformation.size)
        this.collectionInformation.forEach {
            it.let{
                val valReturn = it.writeToParcel(parcel, flags)
                valReturn
            }
        }
        }
        parcel.writeSerializable(this.registrationPartnerId)
        parcel.writeString(this.registrationPartnerName)
        parcel.writeString(this.salesChannelAlias)
        parcel.writeString(this.salesChannelName)
        parcel.writeString(this.createdBy)
        parcel.writeString(this.lastModifiedBy)
        parcel.writeSerializable(this.lastModifiedDate)
        parcel.writeSerializable(this.registrationDate)
        parcel.writeString(this.lastItemOrVersionMutationsBy)
        parcel.writeSerializable(this.lastItemOrVersionMutationsDateTime)
        // Same 0/1 presence flag as stopReason, read back through LockStatus.valueOf.
        if (this.lockStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
        parcel.writeString(this.lockStatus.name)
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int  = 0

    // Builds instances from the stream that writeToParcel produces; the item arrays are rebuilt
    // through the element types' own CREATOR fields.
    class Creator : android.os.Parcelable.Creator<MiljoenenspelSubscriptionHistoricalDetails> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: android.os.Parcel): MiljoenenspelSubscriptionHistoricalDetails = MiljoenenspelSubscriptionHistoricalDetails(
            parcel.readSerializable() as java.util.UUID,
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime,
            SubscriptionStatus.valueOf(parcel.readString()!!),
            Array(parcel.readInt()) { MiljoenenspelSubscriptionItemDetails.CREATOR.createFromParcel(parcel) },
            parcel.readSerializable() as java.util.UUID,
            parcel.readString(),
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            parcel.readSerializable() as org.threeten.bp.LocalDate?,
            if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else Array(parcel.readInt()) { CollectionInformation.CREATOR.createFromParcel(parcel) },
            parcel.readSerializable() as java.util.UUID?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            parcel.readString(),
            parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            if (parcel.readInt() == 0) null else LockStatus.valueOf(parcel.readString()!!))

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionHistoricalDetails?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR on Parcelable classes, and JvmField
         * exposes it as a field rather than a getter.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MiljoenenspelSubscriptionHistoricalDetails> = Creator()
    }
}
