/*
 * Describes the request that starts an identity transaction: where to send the user back, a
 * reference, the chosen issuer, and an optional provider and language. Moshi maps it to and from
 * JSON, and it can also travel in a Parcel. writeToParcel and Creator.createFromParcel share one
 * field order: returnUrl, reference, issuer, then provider and language, each behind an int
 * presence marker.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.net.URI

/**
 * The CM and DUTCH defaults apply only when a caller omits those arguments; an explicit null stays
 * null.
 */
data class IdinTransactionInitiateRequest(

    @Json(name = "returnUrl")
    val returnUrl: URI,

    @Json(name = "reference")
    val reference: String,

    @Json(name = "issuer")
    val issuer: String,

    @Json(name = "provider")
    val provider: IdinProvider? = IdinProvider.CM,

    @Json(name = "language")
    val language: Language? = Language.DUTCH

) : Parcelable {
    companion object {
        @JvmField
        @SuppressWarnings("unused") // Used by Parcelable.
        val CREATOR: Parcelable.Creator<IdinTransactionInitiateRequest> = Creator()
    }

    class Creator : Parcelable.Creator<IdinTransactionInitiateRequest> {
        /**
         * The non-null string fields use !!, so a Parcel that holds null there throws instead of
         * building a request. A 0 marker passes an explicit null, so the constructor defaults are
         * not restored.
         */
        override fun createFromParcel(parcel: Parcel) = IdinTransactionInitiateRequest(
            returnUrl = parcel.readSerializable() as URI,
            reference = parcel.readString()!!,
            issuer = parcel.readString()!!,
            provider = if(parcel.readInt() == 0) null else IdinProvider.valueOf(parcel.readString()!!),
            language = if(parcel.readInt() == 0) null else Language.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int) = arrayOfNulls<IdinTransactionInitiateRequest>(size)
    }

    /**
     * Language keeps the default enum toString, so it prints and parcels as its constant name, for
     * example DUTCH.
     */
    enum class Language(val value: String) {

    @Json(name = "DUTCH")
    DUTCH("DUTCH"),

    @Json(name = "ENGLISH")
    ENGLISH("ENGLISH");

}

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.returnUrl)
        out.writeString(this.reference)
        out.writeString(this.issuer)
        // Enums are written by name after marker 1, matching the valueOf calls that read them
        // back.
        if (this.provider == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeString(this.provider.name)
        }
        if (this.language == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeString(this.language.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdinTransactionInitiateRequest) return false
        if (returnUrl != other.returnUrl) return false
        if (reference != other.reference) return false
        if (issuer != other.issuer) return false
        if (provider != other.provider) return false
        if (language != other.language) return false
        return true
    }

    override fun hashCode(): Int {
        // reference and issuer are non-null, so they are hashed directly, while the nullable
        // fields count as 0 when absent.
        var result = returnUrl.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + issuer.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val returnUrlField: URI  =  returnUrl
        val referenceField: String  =  reference
        val issuerField: String  =  issuer
        val providerField: IdinProvider?  =  provider
        val languageField: Language?  =  language
        return "IdinTransactionInitiateRequest(returnUrl=$returnUrlField, reference=$referenceField, issuer=$issuerField, provider=$providerField, language=$languageField)"
    }

}
