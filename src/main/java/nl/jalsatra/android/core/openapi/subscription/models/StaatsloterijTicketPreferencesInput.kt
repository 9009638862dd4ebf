/*
 * Carries a ticket-preference input (add-on flag, selection pattern and fixed-number reservation
 * flag) with Moshi JSON names and a hand-written Parcelable. The Parcel constructor reads in the
 * order writeToParcel writes: a presence-flagged Boolean, a nullable string, then a
 * presence-flagged Boolean. reserveFixedNumbers defaults to false rather than null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijTicketPreferencesInput(
    @Json(name="addOn")
    val addOn: Boolean? = null,
    @Json(name="selectionPattern")
    val selectionPattern: String? = null,
    @Json(name="reserveFixedNumbers")
    val reserveFixedNumbers: Boolean? = false
): Parcelable {
    /**
     * Android uses this CREATOR to rebuild the object through the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijTicketPreferencesInput> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijTicketPreferencesInput {
            return StaatsloterijTicketPreferencesInput(parcel)
        }

        override fun newArray(size: Int): Array<StaatsloterijTicketPreferencesInput?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value
    private constructor(p: Parcel): this(
        if (p.readInt() == 0) null else (p.readInt() != 0),
        p.readString(),
        if (p.readInt() == 0) null else (p.readInt() != 0)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (addOn) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (addOn) 1 else 0)
            }
        }
        // writeString stores null itself, so no presence int precedes it.
        parcel.writeString(selectionPattern)

        // Because of the false default, an instance built without this argument writes 1,0 here.
        // Only an explicit null writes a lone 0.
        when (reserveFixedNumbers) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (reserveFixedNumbers) 1 else 0)
            }
        }

    }
}
