/*
 * Models ticket preferences, a letter and an optional reserveFixedNumbers flag, both null by
 * default, and carries them across Parcels with a hand-written layout.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MiljoenenspelTicketPreferences(

    @Json(name = "letter")
    val letter: String? = null,

    @Json(name = "reserveFixedNumbers")
    val reserveFixedNumbers: Boolean? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(letter)
        // A nullable Boolean has no direct Parcel form, so a presence int comes first: null writes
        // only 0, false writes 1 then 0, and true writes 1 then 1.
        if (reserveFixedNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (reserveFixedNumbers) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiljoenenspelTicketPreferences> {

        /**
         * Mirrors writeToParcel: the first int decides null, and only when it is nonzero is a
         * second int read as the flag.
         */
        override fun createFromParcel(parcel: Parcel): MiljoenenspelTicketPreferences {
            return MiljoenenspelTicketPreferences(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MiljoenenspelTicketPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
