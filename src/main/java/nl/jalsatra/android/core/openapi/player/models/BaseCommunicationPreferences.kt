/*
 * Carries a player's contact permissions as JSON-mapped nullable fields: telemarketing consent
 * with its text and time, plus email, white mail and phone choices. It also copies them through an
 * Android Parcel. writeToParcel emits the fields in declaration order and CREATOR reads them back
 * in that same order. Changing or reordering a field on one side but not the other shifts every
 * later read.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class BaseCommunicationPreferences(
    @Json(name = "telemarketingPermission") 
    val telemarketingPermission: Boolean? = null,
    @Json(name = "telemarketingPermissionText") 
    val telemarketingPermissionText: String? = null,
    @Json(name = "telemarketingPermissionDateTime") 
    val telemarketingPermissionDateTime: OffsetDateTime? = null,
    @Json(name = "email") 
    val email: Boolean? = null,
    @Json(name = "whiteMail") 
    val whiteMail: Boolean? = null,
    @Json(name = "phone") 
    val phone: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans are written as a presence flag followed by the value
        if (telemarketingPermission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (telemarketingPermission) 1 else 0)
        }
        parcel.writeString(telemarketingPermissionText)
        // This value sits between the flag-encoded booleans, so it must be read third on the way
        // back.
        parcel.writeSerializable(telemarketingPermissionDateTime)
        if (email == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A true value becomes 1 and false becomes 0, so email = false is written as the pair
            // 1, 0, while a null email is a single 0.
            parcel.writeInt(if (email) 1 else 0)
        }
        if (whiteMail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (whiteMail) 1 else 0)
        }
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phone) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommunicationPreferences> = object : Parcelable.Creator<BaseCommunicationPreferences> {
            override fun createFromParcel(parcel: Parcel): BaseCommunicationPreferences = BaseCommunicationPreferences(
                telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                telemarketingPermissionText = parcel.readString(),
                telemarketingPermissionDateTime = parcel.readSerializable() as OffsetDateTime?,
                email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                phone = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BaseCommunicationPreferences?> = kotlin.arrayOfNulls(size)
        }
    }
}
