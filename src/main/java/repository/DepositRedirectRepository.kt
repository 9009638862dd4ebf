/*
 * Wraps wallet calls for balances, payment options and deposits, and passes each returned Single
 * through observeIoThenMainSingle. Four return-link templates are chosen from the current
 * environment once, when the repository is built, so an existing instance keeps them after a later
 * endpoint change. getDepositRequest fills each template's %s with the transaction id. It also
 * turns the cent amount into a decimal with two places, so 1250 cents is sent as 12.50, together
 * with the issuer.
 */
package repository

import android.content.Context
import app.account.WalletRepository
import app.util.EndpointService
import app.util.SessionService
import app.util2.observeIoThenMainSingle
import com.squareup.moshi.Moshi
import app.config.Environment
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest

/**
 * Api repository for Deposit logic
 *
 * @param api api store that performs the calls
 * @param context which in which the currently running code thread is executing
 * @param moshi json parser
 * @param settings session service
 * @param endpointService provider for the current endpoint
 */
class DepositRedirectRepository(
    private val api: WalletRepository,
    context: Context,
    moshi: Moshi,
    settings: SessionService,
    endpointService: EndpointService,
) : ResponseCache(context, moshi, settings) {

    /**
     * Link for a successful deposit. The when has no else branch, so each Environment value needs
     * its own template, and adding a value means adding a branch here and in the three lists
     * below. The single %s is filled with the transaction id, so id "abc" ends the link in
     * "success?id=abc".
     */
    val successUrl = when (endpointService.currentEndpoint()) {
        Environment.Development -> "https://sand-storm.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/success?id=%s"
        Environment.Test -> "https://sand-castle.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/success?id=%s"
        Environment.Acceptance -> "https://sand-box.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/success?id=%s"
        Environment.PreProduction -> "https://sand-man.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/success?id=%s"
        Environment.Production -> "https://www.provider.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/success?id=%s"
    }
    /**
     * Same layout as the success link, ending in the error result path.
     */
    val errorUrl = when (endpointService.currentEndpoint()) {
        Environment.Development -> "https://sand-storm.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/error?id=%s"
        Environment.Test -> "https://sand-castle.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/error?id=%s"
        Environment.Acceptance -> "https://sand-box.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/error?id=%s"
        Environment.PreProduction -> "https://sand-man.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/error?id=%s"
        Environment.Production -> "https://www.provider.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/error?id=%s"
    }
    /**
     * Cancel variant; only the result path segment differs between the four templates for one
     * environment.
     */
    val cancelUrl = when (endpointService.currentEndpoint()) {
        Environment.Development -> "https://sand-storm.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/cancel?id=%s"
        Environment.Test -> "https://sand-castle.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/cancel?id=%s"
        Environment.Acceptance -> "https://sand-box.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/cancel?id=%s"
        Environment.PreProduction -> "https://sand-man.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/cancel?id=%s"
        Environment.Production -> "https://www.provider.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/cancel?id=%s"
    }
    /**
     * Reject variant, fixed at construction like the other three and formatted with the same
     * transaction id.
     */
    val rejectUrl = when (endpointService.currentEndpoint()) {
        Environment.Development -> "https://sand-storm.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/reject?id=%s"
        Environment.Test -> "https://sand-castle.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/reject?id=%s"
        Environment.Acceptance -> "https://sand-box.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/reject?id=%s"
        Environment.PreProduction -> "https://sand-man.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/reject?id=%s"
        Environment.Production -> "https://www.provider.example/mobiel/opwaarderen/result?returnUrlSuccess=example.sampleapp://deposit/reject?id=%s"
    }

    /**
     * Returns the wallet's balance call for [playerId], adding only observeIoThenMainSingle.
     */
    fun getBalance(playerId: String): Single<WalletBalances> {
        return api.getBalance(playerId)
            .observeIoThenMainSingle()
    }

    /**
     * The mapper result is cast to List<PaymentOption> without a check. onErrorReturn comes after
     * map, so a failed call or a failed mapping both give an empty list, and callers see no
     * options rather than an error.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPaymentOptions(): Single<List<PaymentOption>> =
        api.getIdealIssuers()
            .observeIoThenMainSingle()
            .map { IdealIssuersMapper(it) as List<PaymentOption> }
            .onErrorReturn { emptyList<PaymentOption>() }

    /**
     * Asks the wallet for a deposit of [amountCents] through [issuer] under the app's [transactionId]; the payment
     * page returns to the app's deposit links for that id.
     */
    fun getDepositRequest(accessToken: String, transactionId: String, amountCents: Int, issuer: String): Single<WalletDeposit> =
        api.getDepositRequest(
            accessToken,
            WalletDepositRequest(
                transactionId, amountCents.toBigDecimal().movePointLeft(2), issuer,
                successUrl.format(transactionId), errorUrl.format(transactionId), cancelUrl.format(transactionId),
                rejectUrl.format(transactionId),
            ),
        ).observeIoThenMainSingle()
}
