/*
 * Carries a person's identity details as an immutable value that Moshi maps to and from JSON by
 * the names in the @Json annotations, and that Android can pass between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, because a Parcel holds no field names. The nullable enum and Boolean fields are each
 * preceded by an int presence marker. equals, hashCode and toString cover all seven fields.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class IdinPersonalDetails(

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

    @Json(name = "eighteenYearsOrOlder")
    val eighteenYearsOrOlder: Boolean? = null

) : Parcelable {
    companion object {
        @JvmField
        @SuppressWarnings("unused") // Used by Parcelable.
        val CREATOR: Parcelable.Creator<IdinPersonalDetails> = Creator()
    }

    class Creator : Parcelable.Creator<IdinPersonalDetails> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. For
         * eighteenYearsOrOlder written as marker 1 then 0, the first int selects non-null and the
         * second gives false.
         */
        override fun createFromParcel(parcel: Parcel) = IdinPersonalDetails(
            firstName = parcel.readString(),
            initials = parcel.readString(),
            middleName = parcel.readString(),
            lastName = parcel.readString(),
            gender = if(parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
            birthDate = parcel.readSerializable() as LocalDate?,
            eighteenYearsOrOlder = if(parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<IdinPersonalDetails>(size)
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.firstName)
        out.writeString(this.initials)
        out.writeString(this.middleName)
        out.writeString(this.lastName)
        // A 0 marker on its own stands for null. A 1 marker is followed by the constant name,
        // which createFromParcel resolves with Gender.valueOf.
        if (this.gender == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeString(this.gender.name)
        }
        // birthDate is written as a serialized object, and a null value is read back as null.
        out.writeSerializable(this.birthDate)
        if (this.eighteenYearsOrOlder == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeInt(if (this.eighteenYearsOrOlder) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdinPersonalDetails) return false
        if (firstName != other.firstName) return false
        if (initials != other.initials) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (gender != other.gender) return false
        if (birthDate != other.birthDate) return false
        if (eighteenYearsOrOlder != other.eighteenYearsOrOlder) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. An
     * instance whose fields are all null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (initials?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (eighteenYearsOrOlder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val firstNameField: String?  =  firstName
        val initialsField: String?  =  initials
        val middleNameField: String?  =  middleName
        val lastNameField: String?  =  lastName
        val genderField: Gender?  =  gender
        val birthDateField: LocalDate?  =  birthDate
        val eighteenYearsOrOlderField: Boolean?  =  eighteenYearsOrOlder
        return "IdinPersonalDetails(firstName=$firstNameField, initials=$initialsField, middleName=$middleNameField, lastName=$lastNameField, gender=$genderField, birthDate=$birthDateField, eighteenYearsOrOlder=$eighteenYearsOrOlderField)"
    }

}
