/*
 * Carries a player's communication preference update. Moshi maps each property to the JSON key in
 * its @Json annotation, and Parcelable lets Android pass the object between components. The
 * private Parcel constructor reads values in exactly the order writeToParcel writes them, so
 * adding or reordering a property means changing both in step. Android rebuilds instances through
 * the companion CREATOR.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class StaatsloterijCommunicationPreferencesUpdate(

    @Json(name = "telemarketingPermission") val telemarketingPermission: kotlin.Boolean? = null,

    @Json(name = "telemarketingPermissionText") val telemarketingPermissionText: kotlin.String? = null,

    @Json(name = "telemarketingPermissionDateTime") val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email") val email: kotlin.Boolean? = null,

    @Json(name = "whiteMail") val whiteMail: kotlin.Boolean? = null,

    @Json(name = "drawResultsEmail") val drawResultsEmail: kotlin.Boolean? = null,

    @Json(name = "clubStaatsloterij") val clubStaatsloterij: kotlin.Boolean? = null,

    @Json(name = "confirmationEmail") val confirmationEmail: kotlin.Boolean? = null,

    @Json(name = "confirmationLetter") val confirmationLetter: ConfirmationLetterUpdate? = null

) : Parcelable {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<StaatsloterijCommunicationPreferencesUpdate> = object: Parcelable.Creator<StaatsloterijCommunicationPreferencesUpdate> {
        override fun createFromParcel(source: Parcel): StaatsloterijCommunicationPreferencesUpdate = StaatsloterijCommunicationPreferencesUpdate(source)
        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijCommunicationPreferencesUpdate>(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Each nullable Boolean is a presence flag followed by its value only when present: true
        // writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        telemarketingPermission?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(telemarketingPermissionText)
        // The timestamp uses Java serialization, reversed on read by readSerializable and a
        // nullable cast.
        dest.writeSerializable(telemarketingPermissionDateTime)
        email?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        whiteMail?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        drawResultsEmail?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        clubStaatsloterij?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        confirmationEmail?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // The enum is stored by name after a presence flag; on read, valueOf throws
        // IllegalArgumentException if no constant has that name.
        confirmationLetter?.let {
          dest.writeInt(1)
          dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    /**
     * Each field reads its flag first and reads a value only when the flag is nonzero; any drift
     * from the write order shifts every later field.
     */
    private constructor(source: Parcel) : this(
        telemarketingPermission = if (source.readInt() == 0) null else source.readInt() != 0,
        telemarketingPermissionText = source.readString(),
        telemarketingPermissionDateTime = source.readSerializable() as OffsetDateTime?,
        email = if (source.readInt() == 0) null else source.readInt() != 0,
        whiteMail = if (source.readInt() == 0) null else source.readInt() != 0,
        drawResultsEmail = if (source.readInt() == 0) null else source.readInt() != 0,
        clubStaatsloterij = if (source.readInt() == 0) null else source.readInt() != 0,
        confirmationEmail = if (source.readInt() == 0) null else source.readInt() != 0,
        confirmationLetter = if (source.readInt() == 0) null else ConfirmationLetterUpdate.valueOf(source.readString()!!)
        )
}
