/*
 * Carries a verification error code, a category and an optional message, mapped from JSON by
 * Moshi's @Json names. Both enums are parcelled by constant name and restored with valueOf, so the
 * two sides depend on those names matching.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Verification error model
 *
 * @param code Transaction verification error code
 * @param category Transaction verification error category
 * @param message Error message
 */

data class VerificationErrorModel (

    @Json(name = "code")
    val code: Code,

    @Json(name = "category")
    val category: Category,

    @Json(name = "message")
    val message: String? = null

) : Parcelable {

    /**
     * Each constant's value string repeats its JSON name.
     */
    enum class Code(val value: String){
        @Json(name = "UNKNOWN_VERIFICATION_ERROR")
        UNKNOWN_VERIFICATION_ERROR("UNKNOWN_VERIFICATION_ERROR"),

        @Json(name = "INVALID_INPUT")
        INVALID_INPUT("INVALID_INPUT"),

        @Json(name = "TRANSACTION_ALREADY_PROCESSED")
        TRANSACTION_ALREADY_PROCESSED("TRANSACTION_ALREADY_PROCESSED"),
    }

    enum class Category(val value: String){
        @Json(name = "MARKETING_MANAGEMENT")
        MARKETING_MANAGEMENT("MARKETING_MANAGEMENT"),

        @Json(name = "UNKNOWN_VERIFICATION_CATEGORY")
        UNKNOWN_VERIFICATION_CATEGORY("UNKNOWN_VERIFICATION_CATEGORY"),
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int)  {
        // Writes name rather than value, and here the two are the same strings.
        out.writeString(code.name)
        out.writeString(category.name)
        // writeString accepts null, so a missing message comes back as null.
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<VerificationErrorModel> {

        override fun createFromParcel(parcel: Parcel): VerificationErrorModel {
            // valueOf throws IllegalArgumentException for a string that is not a constant name,
            // and !! throws if the string is null.
            val code = Code.valueOf(parcel.readString()!!)
            val category = Category.valueOf(parcel.readString()!!)
            val message = parcel.readString()
            return VerificationErrorModel(code, category, message)
        }

        override fun newArray(size: Int): Array<VerificationErrorModel?> = arrayOfNulls(size)
    }
}
