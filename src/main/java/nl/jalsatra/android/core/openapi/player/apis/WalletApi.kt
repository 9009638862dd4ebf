/*
 * Reads the wallet balance, starts a deposit and lists the deposit issuers. Balance and deposit
 * send the player's access token as a Bearer header, while the issuer list is requested without
 * one. Each call goes through the inherited request and then data(). A 4xx or 5xx answer therefore
 * arrives as ClientException or ServerException rather than as a return value.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.bearer
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient

/**
 * The player's wallet: balance and deposits.
 */
class WalletApi(basePath: String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /**
     * Used as the constructor default; the lazy delegate computes it on first access and reuses it
     * afterwards.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy { WalletApiDefaultBasePath() }
    }

    /** GET wallet/balance */
    fun walletBalance(accessToken: String): WalletBalances =
        request<Unit, WalletBalances>(RequestConfig(RequestMethod.GET, "/wallet/balance", bearer(accessToken))).data()

    /** POST wallet/deposits : starts a deposit; the answer names the payment page. */
    fun walletDeposit(accessToken: String, walletDepositRequest: WalletDepositRequest): WalletDeposit =
        request<WalletDepositRequest, WalletDeposit>(
            RequestConfig(RequestMethod.POST, "/wallet/deposits", bearer(accessToken), body = walletDepositRequest)
        ).data()

    /** GET wallet/ideal-issuers : the banks a deposit can be paid through. */
    fun idealIssuers(): IdealIssuersResponse =
        request<Unit, IdealIssuersResponse>(RequestConfig(RequestMethod.GET, "/wallet/ideal-issuers")).data()
}
