/*
 * Carries the ticket preferences a client sends when it sets up a Staatsloterij subscription: an
 * add-on flag that defaults to false and an optional selection pattern. Moshi names the fields for
 * JSON, and the class is parcelable for Android. SubscriptionInputSubscriptionItems calls this
 * class's writeToParcel and CREATOR directly inside its own parcel, so these two fields must keep
 * their write order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijTicketPreferencesInput(
    @Json(name = "addOn")
    
    val addOn: Boolean? = false,
    @Json(name = "selectionPattern")
    
    val selectionPattern: kotlin.String? = null

) : Parcelable {
    
    class Creator : Parcelable.Creator<StaatsloterijTicketPreferencesInput> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijTicketPreferencesInput {
            // The first int says whether addOn was present. Only then is a second int read, and a
            // non-zero value means true.
            return StaatsloterijTicketPreferencesInput(
                addOn = when (parcel.readInt()) { 0 -> null; else -> parcel.readInt() != 0 },
                selectionPattern = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaatsloterijTicketPreferencesInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijTicketPreferencesInput> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // addOn defaults to false, but an explicit null is still kept: it writes a single 0, which
        // the reader turns back into null.
        when (addOn) { null -> out.writeInt(0); else -> { out.writeInt(1); out.writeInt(if (addOn) 1 else 0) } }
        out.writeString(selectionPattern)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaatsloterijTicketPreferencesInput) {
            return false
        }
        if (this.addOn != other.addOn) {
            return false
        }
        if (this.selectionPattern != other.selectionPattern) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = addOn.hashCode()
        result = 31 * result + selectionPattern.hashCode()
        return result
    }

    override fun toString(): String {
        return "StaatsloterijTicketPreferencesInput(addOn=$addOn, selectionPattern=$selectionPattern)"
    }

}
