/*
 * Carries a person's identity data (names, gender, birth date, contact details, an address and a
 * last-modified time) parsed from JSON and passed between components as a Parcelable. Strings are
 * written directly, the two date-time values as Serializable, and gender and address behind an int
 * presence flag. createFromParcel must read the eleven fields in exactly the order writeToParcel
 * writes them.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class IdentityDetails(

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "initials")
    val initials: String? = null,

    @Json(name = "middleName")
    val middleName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "gender")
    val gender: Gender? = null,

    @Json(name = "birthDate")
    val birthDate: LocalDate? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "bin")
    val bin: String? = null,

    @Json(name = "address")
    val address: IdinAddressDetails? = null,

    @Json(name = "lastModified")
    val lastModified: OffsetDateTime? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityDetails> = Creator()
    }

    class Creator : Parcelable.Creator<IdentityDetails> {
        override fun createFromParcel(parcel: Parcel): IdentityDetails {
            // Gender and address are read only after a nonzero flag, so a null value costs a
            // single 0 int, and the dates come back through readSerializable and a cast.
            return IdentityDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Gender.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else IdinAddressDetails.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<IdentityDetails?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(initials)
        out.writeString(middleName)
        out.writeString(lastName)
        // Gender is stored as its name string, so valueOf on the read side depends on the names
        // matching between writer and reader.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gender.name)
        }
        out.writeSerializable(birthDate)
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(bin)
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address writes its own fields inline after the flag, and
            // IdinAddressDetails.CREATOR reads them back at the same position.
            address.writeToParcel(out, flags)
        }
        out.writeSerializable(lastModified)
    }

}
