/*
 * Holds a ticket's group, add-on, selection pattern, fixed-number reservation and participating
 * months, mapped by Moshi and parcelled by hand. The Parcel constructor and writeToParcel must
 * agree on field order and encoding. UUIDs go through writeSerializable and strings through
 * writeString, and neither needs a presence int. Booleans, the Long and the month array each get a
 * leading 0/1 presence int. Months are written by enum name and rebuilt with valueOf.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class StaatsloterijTicketPreferences(
    @Json(name="groupId")
    val groupId: UUID? = null,
    @Json(name="groupName")
    val groupName: String? = null,
    @Json(name="groupMembershipId")
    val groupMembershipId: UUID? = null,
    @Json(name="addOn")
    val addOn: Boolean? = null,
    @Json(name="selectionPattern")
    val selectionPattern: String? = null,
    @Json(name="reserveFixedNumbers")
    val reserveFixedNumbers: Boolean? = null,
    @Json(name="fixedReservationId")
    val fixedReservationId: Long? = null,
    @Json(name="participatingMonths")
    val participatingMonths: Array<ParticipatingMonths>? = null
): Parcelable {
    /**
     * Android uses this CREATOR to rebuild the object, delegating to the private Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijTicketPreferences> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijTicketPreferences {
            return StaatsloterijTicketPreferences(parcel)
        }

        override fun newArray(size: Int): Array<StaatsloterijTicketPreferences?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value
    private constructor(p: Parcel): this(
        p.readSerializable() as UUID?,
        p.readString(),
        p.readSerializable() as UUID?,
        if (p.readInt() == 0) null else (p.readInt() != 0),
        p.readString(),
        if (p.readInt() == 0) null else (p.readInt() != 0),
        if (p.readInt() == 0) null else (p.readLong()),
        if (p.readInt() == 0) null else (p.readInt().let { (0 until it).map { ParticipatingMonths.valueOf(p.readString()!!) }.toTypedArray() })
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable records null on its own, and readSerializable is cast back to UUID? on
        // read.
        parcel.writeSerializable(groupId)
        // writeString also handles null, so groupName and selectionPattern carry no presence flag.
        parcel.writeString(groupName)
        parcel.writeSerializable(groupMembershipId)

        when (addOn) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (addOn) 1 else 0)
            }
        }
        parcel.writeString(selectionPattern)

        when (reserveFixedNumbers) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (reserveFixedNumbers) 1 else 0)
            }
        }

        when (fixedReservationId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // A present id writes 1 and then a 64-bit long; for example, 42 writes 1 then 42L.
                parcel.writeLong(fixedReservationId)
            }
        }

        when (participatingMonths) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(participatingMonths.size)
                for (i in participatingMonths) {
                    // Only the constant name is written, and the reader applies valueOf to each
                    // string with !!. For example, [JAN, MAR] writes 1, 2, "JAN", "MAR".
                    parcel.writeString(i.name)
                }
            }
        }

    }

    enum class ParticipatingMonths(val value: String) {
        @Json(name="JAN")
        JAN("JAN"),
        @Json(name="FEB")
        FEB("FEB"),
        @Json(name="MAR")
        MAR("MAR"),
        @Json(name="APR")
        APR("APR"),
        @Json(name="MAY")
        MAY("MAY"),
        @Json(name="JUN")
        JUN("JUN"),
        @Json(name="JUL")
        JUL("JUL"),
        @Json(name="AUG")
        AUG("AUG"),
        @Json(name="SEP")
        SEP("SEP"),
        @Json(name="OCT")
        OCT("OCT"),
        @Json(name="NOV")
        NOV("NOV"),
        @Json(name="DEC")
        DEC("DEC");
    }
}
