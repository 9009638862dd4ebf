/*
 * Holds a set of nullable communication settings that Moshi maps from JSON: Boolean flags, a
 * telemarketing permission text with its timestamp, and a ConfirmationLetter value. The class also
 * moves these settings through an Android Parcel. writeToParcel and Creator.createFromParcel share
 * one positional layout with no field tags, so the reader must take values in exactly the order
 * the writer wrote them. Adding, removing or reordering a property means changing both sides
 * together, or every later field is read from the wrong slot.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class StaatsloterijCommunicationPreferences(

  @Json(name = "telemarketingPermission")
  val telemarketingPermission: kotlin.Boolean? = null,

  @Json(name = "telemarketingPermissionText")
  val telemarketingPermissionText: kotlin.String? = null,

  @Json(name = "telemarketingPermissionDateTime")
  val telemarketingPermissionDateTime: org.threeten.bp.OffsetDateTime? = null,

  @Json(name = "email")
  val email: kotlin.Boolean? = null,

  @Json(name = "whiteMail")
  val whiteMail: kotlin.Boolean? = null,

  @Json(name = "phone")
  val phone: kotlin.Boolean? = null,

  @Json(name = "drawResultsEmail")
  val drawResultsEmail: kotlin.Boolean? = null,

  @Json(name = "clubStaatsloterij")
  val clubStaatsloterij: kotlin.Boolean? = null,

  @Json(name = "confirmationEmail")
  val confirmationEmail: kotlin.Boolean? = null,

  @Json(name = "confirmationLetter")
  val confirmationLetter: ConfirmationLetter? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StaatsloterijCommunicationPreferences> = Creator()
  }

  override fun describeContents(): Int {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A nullable value is preceded by a presence flag (0 = null, 1 = present)
    if (telemarketingPermission == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // A present Boolean takes two ints: false writes 1 then 0, and true writes 1 then 1. A null
      // value writes a single 0.
      out.writeInt(if (telemarketingPermission) 1 else 0)
    }
    // writeString handles null on its own, so this text needs no presence flag, and readString
    // gives null back.
    out.writeString(telemarketingPermissionText)
    // The timestamp goes through Java serialization, which also encodes null, so no flag is
    // written here; the reader casts the result back to OffsetDateTime?.
    out.writeSerializable(telemarketingPermissionDateTime)
    if (email == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (email) 1 else 0)
    }
    if (whiteMail == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (whiteMail) 1 else 0)
    }
    if (phone == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (phone) 1 else 0)
    }
    if (drawResultsEmail == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (drawResultsEmail) 1 else 0)
    }
    if (clubStaatsloterij == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (clubStaatsloterij) 1 else 0)
    }
    if (confirmationEmail == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (confirmationEmail) 1 else 0)
    }
    if (confirmationLetter == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The ConfirmationLetter is stored by its name and rebuilt with ConfirmationLetter.valueOf
      // on read.
      out.writeString(confirmationLetter.name)
    }
  }

  class Creator : Parcelable.Creator<StaatsloterijCommunicationPreferences> {

    override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferences {
      // Arguments are evaluated left to right, so each read pairs with the matching write above. A
      // flag of 0 consumes one int and yields null; any other flag means the value follows it.
      return StaatsloterijCommunicationPreferences(
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readSerializable() as OffsetDateTime?,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else ConfirmationLetter.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferences?> {
      // Supplies a sized array of nulls for the platform to fill when it unparcels arrays of this
      // type.
      return arrayOfNulls(size)
    }
  }
}
