package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The iDIN transaction the bank returned from, to be checked and applied to the player's age.
 */
data class IdinTransactionResultRequest(
    @Json(name = "trxId")
    val trxId: String,
    @Json(name = "providerReference")
    val providerReference: String,
    @Json(name = "provider")
    val provider: IdinProvider? = IdinProvider.CM
)
