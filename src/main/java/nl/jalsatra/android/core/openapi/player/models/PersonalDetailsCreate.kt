package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/**
 * Personal section sent when an account is created; the editable fields of PersonalDetails.
 */
data class PersonalDetailsCreate(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "initials")
    val initials: String,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "gender")
    val gender: Gender,
    @Json(name = "birthDate")
    val birthDate: LocalDate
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
        out.writeString(gender.name)
        out.writeSerializable(birthDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDetailsCreate> = object : Parcelable.Creator<PersonalDetailsCreate> {
            override fun createFromParcel(parcel: Parcel): PersonalDetailsCreate = PersonalDetailsCreate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                Gender.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDate
            )

            override fun newArray(size: Int): Array<PersonalDetailsCreate?> = arrayOfNulls(size)
        }
    }
}
