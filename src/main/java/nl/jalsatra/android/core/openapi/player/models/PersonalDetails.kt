package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 *
 * @param firstName The firstName of a player
 * @param initials The initials of a player
 * @param middleName The middleName of a player
 * @param lastName The surName of a player
 * @param nickName The nickName of a player
 * @param shortName The shortName of a player
 * @param birthDate The date of birth of a player
 * @param ageValidation Age validation status
 * @param ageValidationDate The date and time of the age validation
 */
@Parcelize
data class PersonalDetails (

    /* The firstName of a player */
    @Json(name = "firstName")
    val firstName: String? = null,

    /* The initials of a player */
    @Json(name = "initials")
    val initials: String? = null,

    /* The middleName of a player */
    @Json(name = "middleName")
    val middleName: String? = null,

    /* The surName of a player */
    @Json(name = "lastName")
    val lastName: String? = null,

    /* The nickName of a player */
    @Json(name = "nickName")
    val nickName: String? = null,

    /* The shortName of a player */
    @Json(name = "shortName")
    val shortName: String? = null,

    @Json(name = "gender")
    val gender: Gender? = null,

    /* The date of birth of a player */
    @Json(name = "birthDate")
    val birthDate: LocalDate? = null,

    /* Age validation status */
    @Json(name = "ageValidation")
    val ageValidation: PersonalDetails.AgeValidation? = null,

    /* The date and time of the age validation */
    @Json(name = "ageValidationDate")
    val ageValidationDate: OffsetDateTime? = null,

    @Json(name = "identityVerified")
    val identityVerified: Boolean? = null,

    @Json(name = "identityVerifiedDate")
    val identityVerifiedDate: OffsetDateTime? = null,

    @Json(name = "identityVerifiedMethod")
    val identityVerifiedMethod: AccountValidationMethod? = null,

    @Json(name = "identityDetails")
    val identityDetails: IdentityDetails? = null

) : Parcelable {

    /**
     * Age validation status
     *
     * Values: NOTVALIDATED,VALIDATE_TRUE,VALIDATE_FALSE
     */
    
    enum class AgeValidation(val value: kotlin.String) {
            @Json(name = "NOTVALIDATED") NOTVALIDATED("NOTVALIDATED"),
            /**
             * VALIDATE_TRUE and VALIDATE_FALSE are the two outcomes after validation has run.
             * ageValidationDate holds when that happened.
             */
            @Json(name = "VALIDATE_TRUE") VALIDATE_TRUE("VALIDATE_TRUE"),
            /**
             * The trailing comma is allowed because this enum declares no members after its
             * entries.
             */
            @Json(name = "VALIDATE_FALSE") VALIDATE_FALSE("VALIDATE_FALSE"),        
    }
}
