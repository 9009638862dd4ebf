/*
 * Holds just the club, confirmation email and confirmation letter settings, read by Moshi from the
 * matching JSON keys. It parcels them with the same flag-then-value layout that
 * StaatsloterijCommunicationPreferences uses for those three fields.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijCommunicationPreferencesAllOf(

  @Json(name = "clubStaatsloterij")
  val clubStaatsloterij: kotlin.Boolean? = null,

  @Json(name = "confirmationEmail")
  val confirmationEmail: kotlin.Boolean? = null,

  @Json(name = "confirmationLetter")
  val confirmationLetter: ConfirmationLetter? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StaatsloterijCommunicationPreferencesAllOf> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A nullable value is preceded by a presence flag (0 = null, 1 = present)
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
      // Written by name; the Creator restores it through ConfirmationLetter.valueOf, so a non-null
      // entry takes a flag int plus a string.
      out.writeString(confirmationLetter.name)
    }
  }

  class Creator : Parcelable.Creator<StaatsloterijCommunicationPreferencesAllOf> {

    override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferencesAllOf {
      // Arguments are read in declaration order, matching the writes above. For example, (true,
      // null, null) is written as 1, 1, 0, 0 and reads back as the same three values.
      return StaatsloterijCommunicationPreferencesAllOf(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ConfirmationLetter.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferencesAllOf?> {
      return arrayOfNulls(size)
    }
  }
}
