/*
 * Carries an account status with its reason texts and timestamp, plus the terms acceptance time
 * and version, all read by Moshi from JSON. writeToParcel and Creator.createFromParcel must agree
 * on field order: a presence flag and enum name, then two strings, two serialized dates and the
 * version string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class TotoRetailDetails (

    @Json(name = "accountStatus")
    val accountStatus: AccountStatus? = null,

    @Json(name = "accountStatusReason")
    val accountStatusReason: String? = null,

    @Json(name = "accountStatusReasonAddition")
    val accountStatusReasonAddition: String? = null,

    @Json(name = "accountStatusDateTime")
    val accountStatusDateTime: OffsetDateTime? = null,

    @Json(name = "termsAcceptDateTime")
    val termsAcceptDateTime: OffsetDateTime? = null,

    @Json(name = "termsAcceptVersion")
    val termsAcceptVersion: String? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the account status is present
        if(accountStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            // The enum name is stored and restored with valueOf, so renaming a constant breaks
            // parcels already written. Here each name equals its value.
            out.writeString(accountStatus.name)
        }
        out.writeString(accountStatusReason)
        out.writeString(accountStatusReasonAddition)
        // OffsetDateTime from threetenbp is Serializable, so null or a date goes through
        // writeSerializable and comes back through a cast.
        out.writeSerializable(accountStatusDateTime)
        out.writeSerializable(termsAcceptDateTime)
        out.writeString(termsAcceptVersion)
    }

    override fun describeContents(): Int = 0

    enum class AccountStatus(val value: String) {
        @Json(name = "INITIAL")
        INITIAL("INITIAL"),
        @Json(name = "PENDING")
        PENDING("PENDING"),
        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),
        @Json(name = "BLOCKED")
        BLOCKED("BLOCKED");
    }


    class Creator: Parcelable.Creator<TotoRetailDetails> {
        override fun createFromParcel(parcel: Parcel) = TotoRetailDetails(
            if (parcel.readInt() == 0) null else AccountStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<TotoRetailDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotoRetailDetails> = Creator()
    }
}
