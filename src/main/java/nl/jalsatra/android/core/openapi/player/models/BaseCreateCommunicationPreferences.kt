/*
 * Carries the communication opt-ins given at account creation and makes them a Parcelable.
 * writeToParcel lays the five fields down in sequence and CREATOR reads them back in the same
 * sequence, so the two must change together. Booleans take two ints when present and one when
 * absent, while the string and the timestamp rely on Parcel's own null handling. Unlike the update
 * model, email and whiteMail default to false.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Communication preferences of a game without draw result mails (krasloten), sent on account creation;
 * CommunicationPreferencesCreateWithDrawResultsEmail without drawResultsEmail.
 */
data class BaseCreateCommunicationPreferences(
    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,
    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,
    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,
    @Json(name = "email")
    val email: Boolean? = false,
    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        telemarketingPermission?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        out.writeString(telemarketingPermissionText)
        // A null timestamp is written as null and read back as null.
        out.writeSerializable(telemarketingPermissionDateTime)
        // Defaults to false, so an omitted choice parcels as 1 then 0, not as absent.
        email?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        whiteMail?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCreateCommunicationPreferences> = object : Parcelable.Creator<BaseCreateCommunicationPreferences> {
            // Reads a presence int before each boolean, mirroring writeToParcel; any change in
            // order shifts every later read.
            override fun createFromParcel(parcel: Parcel): BaseCreateCommunicationPreferences = BaseCreateCommunicationPreferences(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<BaseCreateCommunicationPreferences?> = arrayOfNulls(size)
        }
    }
}
