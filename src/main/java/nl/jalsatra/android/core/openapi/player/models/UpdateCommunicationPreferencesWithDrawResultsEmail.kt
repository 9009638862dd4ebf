/*
 * Carries nullable communication-preference flags plus a permission text and its timestamp, mapped
 * by Moshi from JSON fields of the same names, and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel walk the fields in declaration order, so the two must stay in step.
 * Adding, removing or reordering a field in one without the other shifts every later read. Each
 * nullable Boolean takes a presence int followed by a value int.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class UpdateCommunicationPreferencesWithDrawResultsEmail (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: kotlin.Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: kotlin.String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: kotlin.Boolean? = null,

    @Json(name = "whiteMail")
    val whiteMail: kotlin.Boolean? = null,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmail> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val telemarketingPermission = this@UpdateCommunicationPreferencesWithDrawResultsEmail.telemarketingPermission
        // Null becomes the single int 0, true becomes 1 then 1, and false becomes 1 then 0, so a
        // false value stays distinct from a missing one.
        if (telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telemarketingPermission) 1 else 0)
        }
        out.writeString(telemarketingPermissionText)
        // OffsetDateTime goes through Java serialization, and the reader undoes it with a cast. A
        // null timestamp is written and read back as null.
        out.writeSerializable(telemarketingPermissionDateTime)
        val email = this@UpdateCommunicationPreferencesWithDrawResultsEmail.email
        if (email == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (email) 1 else 0)
        }
        val whiteMail = this@UpdateCommunicationPreferencesWithDrawResultsEmail.whiteMail
        if (whiteMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (whiteMail) 1 else 0)
        }
        val drawResultsEmail = this@UpdateCommunicationPreferencesWithDrawResultsEmail.drawResultsEmail
        if (drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmail> {
        override fun createFromParcel(parcel: Parcel) =
            UpdateCommunicationPreferencesWithDrawResultsEmail(
                    telemarketingPermission = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                    telemarketingPermissionText = parcel.readString(),
                    telemarketingPermissionDateTime = parcel.readSerializable() as OffsetDateTime?,
                    email = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                    whiteMail = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                    drawResultsEmail = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<UpdateCommunicationPreferencesWithDrawResultsEmail>(size)
    }
}
