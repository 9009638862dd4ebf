/*
 * Holds three of the communication preference fields as a standalone model that Moshi maps by the
 * @Json keys and Android can pass in a Parcel. It uses the same parcel encoding as the larger
 * update model: a presence flag before each Boolean and before the enum name. The private
 * constructor reads these back in the same order that writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijCommunicationPreferencesUpdateAllOf(

    @Json(name = "clubStaatsloterij") val clubStaatsloterij: kotlin.Boolean? = null,

    @Json(name = "confirmationEmail") val confirmationEmail: kotlin.Boolean? = null,

    @Json(name = "confirmationLetter") val confirmationLetter: ConfirmationLetterUpdate? = null

) : Parcelable {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<StaatsloterijCommunicationPreferencesUpdateAllOf> = object: Parcelable.Creator<StaatsloterijCommunicationPreferencesUpdateAllOf> {
        override fun createFromParcel(source: Parcel): StaatsloterijCommunicationPreferencesUpdateAllOf = StaatsloterijCommunicationPreferencesUpdateAllOf(source)
        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijCommunicationPreferencesUpdateAllOf>(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        clubStaatsloterij?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        confirmationEmail?.let {
          dest.writeInt(1)
          dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        confirmationLetter?.let {
          dest.writeInt(1)
          dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    /**
     * The enum branch tests the flag with != 0 rather than == 0, with the same result: a 0 flag
     * gives null, and anything else reads a name for valueOf.
     */
    private constructor(source: Parcel) : this(
        clubStaatsloterij = if (source.readInt() == 0) null else source.readInt() != 0,
        confirmationEmail = if (source.readInt() == 0) null else source.readInt() != 0,
        confirmationLetter = if (source.readInt() != 0) ConfirmationLetterUpdate.valueOf(source.readString()!!) else null
        )
}
