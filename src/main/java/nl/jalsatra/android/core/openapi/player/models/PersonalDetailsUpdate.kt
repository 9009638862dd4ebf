package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/**
 * Personal section of an account details update; a null field is left unchanged.
 */
data class PersonalDetailsUpdate(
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
    val birthDate: LocalDate? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(initials)
        out.writeString(middleName)
        out.writeString(lastName)
        gender?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        out.writeSerializable(birthDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDetailsUpdate> = object : Parcelable.Creator<PersonalDetailsUpdate> {
            override fun createFromParcel(parcel: Parcel): PersonalDetailsUpdate = PersonalDetailsUpdate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
                parcel.readSerializable() as LocalDate?
            )

            override fun newArray(size: Int): Array<PersonalDetailsUpdate?> = arrayOfNulls(size)
        }
    }
}
