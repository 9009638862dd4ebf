package nl.jalsatra.android.core.openapi.player.apis

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.bearer
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.IdinVerificationUpdateResponse
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import okhttp3.OkHttpClient

/**
 * The player's account: details, gaming limits and the iDIN age check.
 */
class AccountsApi(basePath: String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy { AccountsApiDefaultBasePath() }
    }

    /** The channel the details are asked for. */
    enum class Channel_requestAccountDetails(val value: String) {
        @Json(name = "WEB")
        WEB("WEB")
    }

    /** GET accounts/me?channel= : the details of the player whose token this is. */
    fun requestAccountDetails(accessToken: String, channel: Channel_requestAccountDetails): PlayerAccountDetails =
        request<Unit, PlayerAccountDetails>(
            RequestConfig(RequestMethod.GET, "/accounts/me", bearer(accessToken), mutableMapOf("channel" to listOf(parameterToString(channel))))
        ).data()

    /** GET accounts/me/limits : the player's limit groups. */
    fun getLimits(accessToken: String): Array<LimitGroup> =
        request<Unit, Array<LimitGroup>>(RequestConfig(RequestMethod.GET, "/accounts/me/limits", bearer(accessToken))).data()

    /** GET idin/issuers : the banks that can confirm an age. */
    fun idinIssuers(): IdinIssuersResponse =
        request<Unit, IdinIssuersResponse>(RequestConfig(RequestMethod.GET, "/idin/issuers")).data()

    /** POST idin/transactions : starts an age check at a bank. */
    fun idinTransactionInitiate(idinTransactionInitiateRequest: IdinTransactionInitiateRequest): IdinTransactionInitiateResponse =
        request<IdinTransactionInitiateRequest, IdinTransactionInitiateResponse>(
            RequestConfig(RequestMethod.POST, "/idin/transactions", body = idinTransactionInitiateRequest)
        ).data()

    /** PUT accounts/{playerId}/age-verification : applies a finished age check to the player. */
    fun idinAgeVerificationUpdate(
        playerId: String,
        idinTransactionResultRequest: IdinTransactionResultRequest
    ): IdinVerificationUpdateResponse =
        request<IdinTransactionResultRequest, IdinVerificationUpdateResponse>(
            RequestConfig(
                RequestMethod.PUT,
                "/accounts/${encodeURIComponent(playerId)}/age-verification",
                body = idinTransactionResultRequest
            )
        ).data()
}
