/*
 * Holds the result of starting an identity transaction: a URL to redirect the user to, the
 * provider's reference, a transaction id and the provider. Every field is nullable, so a partial
 * response can still be built. Moshi maps it by the @Json names, and it can be passed as a
 * Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

data class IdinTransactionInitiateResponse(

    @Json(name = "redirectUrl")
    val redirectUrl: URI? = null,

    @Json(name = "providerReference")
    val providerReference: String? = null,

    @Json(name = "transactionId")
    val transactionId: String? = null,

    @Json(name = "provider")
    val provider: IdinProvider? = IdinProvider.CM

) : Parcelable {
    companion object {
        @JvmField
        @SuppressWarnings("unused") // Used by Parcelable.
        val CREATOR: Parcelable.Creator<IdinTransactionInitiateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<IdinTransactionInitiateResponse> {
        /**
         * Mirrors the order used by writeToParcel: redirectUrl as a serialized URI that may be
         * null, then two strings, then the provider marker and name.
         */
        override fun createFromParcel(parcel: Parcel) = IdinTransactionInitiateResponse(
            redirectUrl = parcel.readSerializable() as URI?,
            providerReference = parcel.readString(),
            transactionId = parcel.readString(),
            provider = if(parcel.readInt() == 0) null else IdinProvider.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int) = arrayOfNulls<IdinTransactionInitiateResponse>(size)
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.redirectUrl)
        out.writeString(this.providerReference)
        out.writeString(this.transactionId)
        // Marker 0 on its own means no provider. Marker 1 followed by, for example, "BLUEM" is
        // read back as IdinProvider.BLUEM.
        if (this.provider == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeString(this.provider.name)
        }
    }

    /**
     * Compares all four fields, so two responses that differ only in provider are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdinTransactionInitiateResponse) return false
        if (redirectUrl != other.redirectUrl) return false
        if (providerReference != other.providerReference) return false
        if (transactionId != other.transactionId) return false
        if (provider != other.provider) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the redirectUrl hash, or 0 when it is null, then folds in each later field
        // with the 31 multiplier.
        var result = redirectUrl?.hashCode() ?: 0
        result = 31 * result + (providerReference?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirectUrlField: URI?  =  redirectUrl
        val providerReferenceField: String?  =  providerReference
        val transactionIdField: String?  =  transactionId
        val providerField: IdinProvider?  =  provider
        return "IdinTransactionInitiateResponse(redirectUrl=$redirectUrlField, providerReference=$providerReferenceField, transactionId=$transactionIdField, provider=$providerField)"
    }

}
