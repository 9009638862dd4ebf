/*
 * Carries the extra detail fields of a Miljoenenspel subscription item, mapped from JSON by Moshi
 * and passed between Android components as a Parcelable. Every field is nullable and defaults to
 * null, so a partial JSON object still builds an instance. writeToParcel and
 * CREATOR.createFromParcel form one round trip. They must read and write the same fields in the
 * same order, because a parcel holds no field names.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class MiljoenenspelSubscriptionItemDetailsAllOf(

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<MiljoenenspelSubscriptionItemVersionDetails>? = null,
    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,
    @Json(name = "lastMutationBy")
    val lastMutationBy: String? = null,
    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: OffsetDateTime? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,
    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,
    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: UUID? = null,
    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: String? = null,
    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: String? = null,
    @Json(name = "createdBy")
    val createdBy: String? = null,
    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,
    @Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: OffsetDateTime? = null,
    @Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: OffsetDateTime? = null
    ) : Parcelable {
    // Zero means the parcel contains no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes an int flag first: 0 for a null array, or 1 followed by the size and then each
        // element. For two versions the parcel gets 1, 2 and then the two element payloads.
        if (subscriptionItemVersions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val subscriptionItemVersionsSize: Int = subscriptionItemVersions.size
            dest.writeInt(subscriptionItemVersionsSize)
            subscriptionItemVersions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The same 0/1 flag marks whether lastMutation is null before its value is written.
        if (lastMutation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name, so renaming a SubscriptionItemMutation constant
            // breaks reading parcels written before the rename.
            dest.writeString(lastMutation.name)
        }
        // The remaining fields have no flag: writeString and writeSerializable record null
        // themselves, and UUID and OffsetDateTime are Serializable.
        dest.writeString(lastMutationBy)
        dest.writeSerializable(lastMutationDateTime)
        dest.writeSerializable(registrationPartnerId)
        dest.writeString(registrationPartnerName)
        dest.writeSerializable(salesChannelId)
        dest.writeString(salesChannelAlias)
        dest.writeString(salesChannelName)
        dest.writeSerializable(cancellationSalesChannelId)
        dest.writeString(cancellationSalesChannelAlias)
        dest.writeString(cancellationSalesChannelName)
        dest.writeString(createdBy)
        dest.writeSerializable(createdDate)
        dest.writeString(lastModifiedBy)
        dest.writeSerializable(lastModifiedDate)
        dest.writeSerializable(nextNonProvisionedDrawDate)
        dest.writeSerializable(nextNonBilledDrawDate)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<MiljoenenspelSubscriptionItemDetailsAllOf> {
            override fun createFromParcel(source: Parcel): MiljoenenspelSubscriptionItemDetailsAllOf = MiljoenenspelSubscriptionItemDetailsAllOf(
                
                subscriptionItemVersions = if (source.readInt() == 0) {
                    null
                } else {
                    // This reads the size the writer stored after the flag, then fills each slot
                    // in order.
                    val subscriptionItemVersionsSize: Int = source.readInt()
                    Array<MiljoenenspelSubscriptionItemVersionDetails>(subscriptionItemVersionsSize) {
                        // Each element is rebuilt through the element type's own Parcelable
                        // creator, matching the element's writeToParcel call on the writer side.
                        kotlinx.parcelize.parcelableCreator<MiljoenenspelSubscriptionItemVersionDetails>().createFromParcel(source)
                    }
                },
                lastMutation = if (source.readInt() == 0) {
                    null
                } else {
                    // The !! holds here because the flag 1 is only written together with a name.
                    SubscriptionItemMutation.valueOf(source.readString()!!)
                },
                lastMutationBy = source.readString(),
                lastMutationDateTime = source.readSerializable() as OffsetDateTime?,
                registrationPartnerId = source.readSerializable() as UUID?,
                registrationPartnerName = source.readString(),
                salesChannelId = source.readSerializable() as UUID?,
                salesChannelAlias = source.readString(),
                salesChannelName = source.readString(),
                cancellationSalesChannelId = source.readSerializable() as UUID?,
                cancellationSalesChannelAlias = source.readString(),
                cancellationSalesChannelName = source.readString(),
                createdBy = source.readString(),
                createdDate = source.readSerializable() as OffsetDateTime?,
                lastModifiedBy = source.readString(),
                lastModifiedDate = source.readSerializable() as OffsetDateTime?,
                nextNonProvisionedDrawDate = source.readSerializable() as OffsetDateTime?,
                nextNonBilledDrawDate = source.readSerializable() as OffsetDateTime?,
                )
            // Creates the typed array Android needs when it unparcels arrays of this class.
            override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemDetailsAllOf?> = arrayOfNulls(size)
        }
    }
}
