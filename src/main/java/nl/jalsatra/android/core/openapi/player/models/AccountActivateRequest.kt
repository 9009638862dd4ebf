package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Request to activate an account.
 * @param accountId User identification code
 * @param bankAccountNumber Bank account number
 * @param password Password for account
 * @param email Email address
 * @param receiveMailings Receiving mailings
 * @param termsAndConditionsAccepted Whether the user has accepted the terms and conditions.
 * @param termsAcceptVersion Version of the accepted terms
 */
@Parcelize
data class AccountActivateRequest (

    @Json(name = "accountId")
    val accountId: kotlin.String,
    @Json(name = "bankAccountNumber")
    val bankAccountNumber: kotlin.String,
    @Json(name = "password")
    val password: kotlin.String,
    @Json(name = "email")
    val email: kotlin.String,
    @Json(name = "receiveMailings")
    val receiveMailings: kotlin.Boolean? = true,
    @Json(name = "termsAndConditionsAccepted")
    val termsAndConditionsAccepted: kotlin.Boolean? = false,
    @Json(name = "termsAcceptVersion")
    val termsAcceptVersion: kotlin.String? = null

) : Parcelable
