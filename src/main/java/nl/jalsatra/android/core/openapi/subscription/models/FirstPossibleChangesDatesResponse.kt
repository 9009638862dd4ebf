/*
 * Holds four optional dates read from JSON through Moshi. Each last registration date for
 * financial or non-financial changes is paired with the first draw date that follows it. The class
 * is parcelable so Android components can pass it between them.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Every property defaults to null, so a missing JSON key leaves that date null and callers must
 * check each one.
 */
@Parcelize
data class FirstPossibleChangesDatesResponse (

    @Json(name = "lastPossibleRegistrationDateForFinancialChanges")
    val lastPossibleRegistrationDateForFinancialChanges: LocalDate? = null,

    @Json(name = "firstDrawDateAfterLastPossibleFinancialChangeRegistration")
    val firstDrawDateAfterLastPossibleFinancialChangeRegistration: LocalDate? = null,

    @Json(name = "lastPossibleRegistrationDateForNonFinancialChanges")
    val lastPossibleRegistrationDateForNonFinancialChanges: LocalDate? = null,

    @Json(name = "firstDrawDateAfterLastPossibleNonFinancialChangeRegistration")
    val firstDrawDateAfterLastPossibleNonFinancialChangeRegistration: LocalDate? = null
) : Parcelable {

}
