/*
 * Holds the ticket preferences of a Staatsloterij subscription: an add-on flag, a selection
 * pattern and the months that take part. Moshi maps it to and from JSON through the @Json names,
 * and Android passes it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable field is
 * preceded by a presence int so that null survives the round trip. equals, hashCode and toString
 * are written by hand so the month array is compared, hashed and printed by content.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijTicketPreferences(
    @Json(name = "addOn")
    
    val addOn: Boolean? = null,
    @Json(name = "selectionPattern")
    
    val selectionPattern: kotlin.String? = null,
    @Json(name = "participatingMonths")
    
    val participatingMonths: Array<ParticipatingMonths>? = null

) : Parcelable {
    
    /**
     * Months go into the parcel by constant name, which equals value here, and come back through
     * valueOf.
     */
    enum class ParticipatingMonths(val value: kotlin.String){
        @Json(name = "JAN") JAN("JAN"),
        @Json(name = "FEB") FEB("FEB"),
        @Json(name = "MAR") MAR("MAR"),
        @Json(name = "APR") APR("APR"),
        @Json(name = "MAY") MAY("MAY"),
        @Json(name = "JUN") JUN("JUN"),
        @Json(name = "JUL") JUL("JUL"),
        @Json(name = "AUG") AUG("AUG"),
        @Json(name = "SEP") SEP("SEP"),
        @Json(name = "OCT") OCT("OCT"),
        @Json(name = "NOV") NOV("NOV"),
        @Json(name = "DEC") DEC("DEC")
    }
    class Creator : Parcelable.Creator<StaatsloterijTicketPreferences> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijTicketPreferences {
            return StaatsloterijTicketPreferences(
                addOn = when (parcel.readInt()) { 0 -> null; else -> parcel.readInt() != 0 },
                selectionPattern = parcel.readString(),
                participatingMonths = when (parcel.readInt()) {
                    0 -> null
                    else -> Array(parcel.readInt()) {
                // A name that matches no constant makes valueOf throw IllegalArgumentException,
                // and a null string fails the !! check.
                ParticipatingMonths.valueOf(parcel.readString()!!)}
                }
            )
        }

        override fun newArray(size: Int): Array<StaatsloterijTicketPreferences?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijTicketPreferences> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean takes two ints, a presence flag and then 1 or 0: true writes 1,1, false writes
        // 1,0 and null writes just 0.
        when (addOn) { null -> out.writeInt(0); else -> { out.writeInt(1); out.writeInt(if (addOn) 1 else 0) } }
        out.writeString(selectionPattern)
        // For [JAN, MAR] this writes 1, 2, "JAN", "MAR". An empty array writes 1, 0 and null
        // writes only 0.
        when (participatingMonths) { null -> out.writeInt(0); else -> { out.writeInt(1); out.writeInt(participatingMonths.size); participatingMonths.forEach { out.writeString(it.name) } } }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaatsloterijTicketPreferences) {
            return false
        }
        if (this.addOn != other.addOn) {
            return false
        }
        if (this.selectionPattern != other.selectionPattern) {
            return false
        }
        // Arrays.equals compares element by element and treats two null arrays as equal, where the
        // data class default would compare references.
        if (!java.util.Arrays.equals(this.participatingMonths, other.participatingMonths)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so the nullable fields need no
        // special case here.
        var result = addOn.hashCode()
        result = 31 * result + selectionPattern.hashCode()
        result = 31 * result + (participatingMonths?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StaatsloterijTicketPreferences(addOn=$addOn, selectionPattern=$selectionPattern, participatingMonths=${participatingMonths?.contentToString()})"
    }

}
