/*
 * Carries one jackpot record that Moshi reads from JSON, matching each key by its @Json name.
 * Every property is nullable and defaults to null, so a missing key yields null, and @Parcelize
 * supplies the Parcelable code.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 * @param amount
 * @param description
 * @param info
 * @param valkans
 * @param valkansNr
 * @param resultStatus
 */
@Parcelize
data class JackpotInformationModel (

    @Json(name = "amount")
    val amount: kotlin.Long? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "info")
    val info: kotlin.String? = null,

    @Json(name = "valkans")
    val valkans: kotlin.String? = null,

    @Json(name = "valkansNr")
    val valkansNr: kotlin.Long? = null,

    @Json(name = "resultStatus")
    val resultStatus: JackpotInformationModel.ResultStatus? = null
) : android.os.Parcelable {

    /**
     *
     * Values: DROPPED,NOT_DROPPED,PARTIALLY_DROPPED
     */
    enum class ResultStatus(val value: kotlin.String){
        @Json(name = "DROPPED") DROPPED("DROPPED"),
        @Json(name = "NOT_DROPPED") NOT_DROPPED("NOT_DROPPED"),
        @Json(name = "PARTIALLY_DROPPED") PARTIALLY_DROPPED("PARTIALLY_DROPPED");
    }
}
