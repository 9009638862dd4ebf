/*
 * Input-side twin of the ticket preferences model with the same parcel layout, except that
 * reserveFixedNumbers defaults to true when the constructor omits it.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MiljoenenspelTicketPreferencesInput(

    @Json(name = "letter")
    val letter: String? = null,

    @Json(name = "reserveFixedNumbers")
    val reserveFixedNumbers: Boolean? = true
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(letter)
        // A presence int precedes the flag: null writes just 0, false writes 1 then 0, and true
        // writes 1 then 1.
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

    companion object CREATOR : Parcelable.Creator<MiljoenenspelTicketPreferencesInput> {

        /**
         * Passes the decoded flag explicitly, so a parcelled null stays null instead of taking the
         * true default; the second int is read only when the presence int is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): MiljoenenspelTicketPreferencesInput {
            return MiljoenenspelTicketPreferencesInput(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MiljoenenspelTicketPreferencesInput?> {
            return arrayOfNulls(size)
        }
    }
}
