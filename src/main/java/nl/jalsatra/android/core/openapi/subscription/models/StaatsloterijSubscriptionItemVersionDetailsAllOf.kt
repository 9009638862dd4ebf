/*
 * Holds nine nullable values: two UUID identifiers, two OffsetDateTime timestamps and five
 * strings, each defaulting to null when not passed to the constructor. Moshi maps them from JSON
 * keys spelled exactly like the properties. equals, hashCode and toString are written out field by
 * field in declaration order. writeToParcel writes the fields in constructor order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class StaatsloterijSubscriptionItemVersionDetailsAllOf (

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: kotlin.String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: OffsetDateTime? = null
) : Parcelable {

    /**
     * Two objects are equal only when the other object is this class and all nine fields match by
     * ==, so two instances with every field null are equal; the checks stop at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StaatsloterijSubscriptionItemVersionDetailsAllOf) {
            return false
        }
        
        if (this.registrationPartnerId != other.registrationPartnerId) {
            return false
        }
        
        if (this.registrationPartnerName != other.registrationPartnerName) {
            return false
        }
        
        if (this.salesChannelId != other.salesChannelId) {
            return false
        }
        
        if (this.salesChannelAlias != other.salesChannelAlias) {
            return false
        }
        
        if (this.salesChannelName != other.salesChannelName) {
            return false
        }
        
        if (this.lastModifiedBy != other.lastModifiedBy) {
            return false
        }
        
        if (this.lastModifiedDate != other.lastModifiedDate) {
            return false
        }
        
        if (this.lastMutationsBy != other.lastMutationsBy) {
            return false
        }
        
        if (this.lastMutationsDateTime != other.lastMutationsDateTime) {
            return false
        }
        
        return true
    }

    
    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, where a null
     * field adds 0 through Kotlin's nullable hashCode. With every field null the result is 0, and
     * with only lastMutationsDateTime set it equals that timestamp's own hash. Keep this
     * consistent with equals when adding fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = 0
        
        result = 31 * result + registrationPartnerId.hashCode()
        
        result = 31 * result + registrationPartnerName.hashCode()
        
        result = 31 * result + salesChannelId.hashCode()
        
        result = 31 * result + salesChannelAlias.hashCode()
        
        result = 31 * result + salesChannelName.hashCode()
        
        result = 31 * result + lastModifiedBy.hashCode()
        
        result = 31 * result + lastModifiedDate.hashCode()
        
        result = 31 * result + lastMutationsBy.hashCode()
        
        result = 31 * result + lastMutationsDateTime.hashCode()
        
        return result
    }

    
    /**
     * Renders every field as name=value in declaration order, and a null field prints as the text
     * null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("StaatsloterijSubscriptionItemVersionDetailsAllOf(")
        
        sb.append("registrationPartnerId=").append(registrationPartnerId).append(", ")
        
        sb.append("registrationPartnerName=").append(registrationPartnerName).append(", ")
        
        sb.append("salesChannelId=").append(salesChannelId).append(", ")
        
        sb.append("salesChannelAlias=").append(salesChannelAlias).append(", ")
        
        sb.append("salesChannelName=").append(salesChannelName).append(", ")
        
        sb.append("lastModifiedBy=").append(lastModifiedBy).append(", ")
        
        sb.append("lastModifiedDate=").append(lastModifiedDate).append(", ")
        
        sb.append("lastMutationsBy=").append(lastMutationsBy).append(", ")
        
        sb.append("lastMutationsDateTime=").append(lastMutationsDateTime)
        sb.append(")")
        return sb.toString()
    }

    
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    
    /**
     * UUID and OffsetDateTime values go through writeSerializable and strings through writeString.
     * This sequence must match createFromParcel slot for slot, since a shifted read would hand the
     * wrong object to the UUID? or OffsetDateTime? casts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeSerializable(salesChannelId)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeString(lastMutationsBy)
        out.writeSerializable(lastMutationsDateTime)
    }

    /**
     * Rebuilds an instance by reading the nine values in the order writeToParcel wrote them; the
     * casts accept null, so absent values come back as null.
     */
    class Creator : Parcelable.Creator<StaatsloterijSubscriptionItemVersionDetailsAllOf> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionItemVersionDetailsAllOf {
            return StaatsloterijSubscriptionItemVersionDetailsAllOf(
                registrationPartnerId = parcel.readSerializable() as UUID?,
                registrationPartnerName = parcel.readString(),
                salesChannelId = parcel.readSerializable() as UUID?,
                salesChannelAlias = parcel.readString(),
                salesChannelName = parcel.readString(),
                lastModifiedBy = parcel.readString(),
                lastModifiedDate = parcel.readSerializable() as OffsetDateTime?,
                lastMutationsBy = parcel.readString(),
                lastMutationsDateTime = parcel.readSerializable() as OffsetDateTime?
            )
        }

        /**
         * Returns an array of the requested size filled with null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<StaatsloterijSubscriptionItemVersionDetailsAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionItemVersionDetailsAllOf> = Creator()
    }
    
}
