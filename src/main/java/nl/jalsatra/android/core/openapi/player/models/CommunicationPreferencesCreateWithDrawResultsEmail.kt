/*
 * Holds one game's consent settings: a telemarketing permission with the text and time it was
 * given, plus email, white mail and draw-result email switches. It is nested in the per-game
 * preferences object and parcels itself, so its writeToParcel and CREATOR must keep one field
 * order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmField

import org.threeten.bp.OffsetDateTime

/**
 * The three switches default to false while the telemarketing fields default to null, so an unset
 * switch holds false rather than null.
 */
public data class CommunicationPreferencesCreateWithDrawResultsEmail (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Boolean takes two ints, a presence flag and then the value, or a single 0 when
     * null. For example, email = true writes 1, 1 and email = null writes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (telemarketingPermission == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (telemarketingPermission) 1 else 0)
            }
            // The text and the date-time need no marker because writeString and writeSerializable
            // both accept null.
            writeString(telemarketingPermissionText)
            writeSerializable(telemarketingPermissionDateTime)
            if (email == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (email) 1 else 0)
            }
            if (whiteMail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (whiteMail) 1 else 0)
            }
            if (drawResultsEmail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (drawResultsEmail) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmail> = object : Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmail> {
            override fun createFromParcel(parcel: Parcel): CommunicationPreferencesCreateWithDrawResultsEmail {
                // Reads in the order the fields were written. The second int of a Boolean pair is
                // true when nonzero, and the serialized object is cast back to OffsetDateTime.
                return CommunicationPreferencesCreateWithDrawResultsEmail(if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readSerializable() as OffsetDateTime?, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CommunicationPreferencesCreateWithDrawResultsEmail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
