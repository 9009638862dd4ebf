/*
 * Carries a SepaError value and a code string, read by Moshi from the JSON keys "error" and
 * "code", and copies both into an Android Parcel and back. createFromParcel must read the fields
 * in the same order writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SepaErrorType(

  @Json(name = "error")
  val error: SepaError? = null,
  @Json(name = "code")
  val code: String? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SepaErrorType> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A nullable value is preceded by a presence flag (0 = null, 1 = present)
    if (error == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Only the name is written, and createFromParcel rebuilds the value from it with
      // SepaError.valueOf.
      out.writeString(error.name)
    }
    out.writeString(code)
  }

  class Creator : Parcelable.Creator<SepaErrorType> {

    override fun createFromParcel(parcel: Parcel): SepaErrorType {
      return SepaErrorType(
        if (parcel.readInt() == 0) null else SepaError.valueOf(parcel.readString()!!),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<SepaErrorType?> {
      return arrayOfNulls(size)
    }
  }
}
