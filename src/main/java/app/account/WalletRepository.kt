/*
 * Wraps three wallet API calls as RxJava Singles: the account balance, a deposit request and the
 * iDEAL issuers list. Each public method creates a Single whose subscription passes its emitter to
 * a companion helper. That helper launches a coroutine on Dispatchers.Default, builds a WalletApi
 * for the current endpoint's player base path with the shared OkHttpClient, and makes the call.
 * The result or the error is then posted to the emitter from a coroutine on Dispatchers.Main.
 * Disposing the Single cancels the background job through setCancellable.
 */
package app.account

import config.getPlayerBasePath
import app.api.ApiError as ApiException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import nl.jalsatra.android.core.openapi.player.apis.WalletApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import app.util.EndpointService
import app.util.SessionService

/**
 * The endpoint service and client are read by the companion helpers on every subscription, so an
 * endpoint change applies to the next subscription.
 */
class WalletRepository(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {

    /* Wallet operations */
    fun getBalance(accessToken: String): Single<WalletBalances> =
        Single.create<WalletBalances> { emitter -> subscribeBalance(accessToken, this, emitter) }

    /**
     * Nothing is sent when this returns. Single.create runs its lambda once per subscriber, so
     * each subscription posts a separate deposit request.
     */
    fun getDepositRequest(
        accessToken: String,
        walletDeposit: WalletDepositRequest
    ): Single<WalletDeposit> =
        Single.create<WalletDeposit> { emitter ->
            subscribeDepositRequest(this, accessToken, walletDeposit, emitter)
        }

    /**
     * Unlike the other two operations, this call takes no access token.
     */
    fun getIdealIssuers(): Single<IdealIssuersResponse> =
        Single.create<IdealIssuersResponse> { emitter -> subscribeIdealIssuers(this, emitter) }

    companion object {

        /**
         * Runs the balance fetch off the caller's thread and reports exactly one outcome to the
         * emitter.
         */
        private fun subscribeBalance(
            accessToken: String,
            walletRepository: WalletRepository,
            emitter: SingleEmitter<WalletBalances>
        ) {
            val job = CoroutineScope(Dispatchers.Default).launch {
                // A blank token, such as "" or "  ", fails at once with
                // MissingAccessTokenException and makes no network call. This error is emitted
                // from the Default thread, not Main.
                if (accessToken.isBlank()) {
                    emitter.tryOnError(SessionService.MissingAccessTokenException())
                    return@launch
                }
                // The value stays null whenever any catch branch runs, so the success step below
                // is skipped after a failure.
                var balancesApiResponse: WalletBalances? = null
                try {
                    // WalletApi is built per call, so the base path reflects whichever endpoint is
                    // current at subscription time.
                    val walletApi = WalletApi(
                        walletRepository.endpointService.currentEndpoint().getPlayerBasePath(),
                        walletRepository.client
                    )
                    balancesApiResponse = walletApi.walletBalance(accessToken)
                } catch (clienterror: ClientException) {
                    Logger.log(clienterror)
                    // tryOnError drops the error when the subscriber has already disposed, instead
                    // of routing it to the RxJava global error handler.
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(clienterror)) }
                } catch (servererror: ServerException) {
                    Logger.log(servererror)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(servererror)) }
                } catch (error: Exception) {
                    Logger.log(error)
                    // Exceptions other than ClientException and ServerException reach the
                    // subscriber unchanged, without conversion through ApiException.from.
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(error) }
                }
                // Success is posted only when the API returned a non-null body.
                balancesApiResponse?.let {
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.onSuccess(it) }
                }
            }
            // This is registered after launch, so disposal cancels the job. Signals already posted
            // to Main are ignored by the emitter once it is disposed.
            emitter.setCancellable { job.cancel() }
        }

        private fun subscribeDepositRequest(
            walletRepository: WalletRepository,
            accessToken: String,
            walletDeposit: WalletDepositRequest,
            emitter: SingleEmitter<WalletDeposit>
        ) {
            // Same flow as the balance fetch, but with no blank-token check: the token goes
            // straight to walletDeposit.
            val job = CoroutineScope(Dispatchers.Default).launch {
                var depositApiResponse: WalletDeposit? = null
                try {
                    val walletApi = WalletApi(
                        walletRepository.endpointService.currentEndpoint().getPlayerBasePath(),
                        walletRepository.client
                    )
                    depositApiResponse = walletApi.walletDeposit(accessToken, walletDeposit)
                } catch (clienterror: ClientException) {
                    Logger.log(clienterror)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(clienterror)) }
                } catch (servererror: ServerException) {
                    Logger.log(servererror)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(servererror)) }
                } catch (error: Exception) {
                    Logger.log(error)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(error) }
                }
                // Reached only when no exception was caught, because every catch branch leaves the
                // response null.
                depositApiResponse?.let {
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.onSuccess(it) }
                }
            }
            emitter.setCancellable { job.cancel() }
        }


        /**
         * Same background-call pattern as the other helpers, with no token and no pre-check.
         */
        private fun subscribeIdealIssuers(
            walletRepository: WalletRepository,
            emitter: SingleEmitter<IdealIssuersResponse>
        ) {
            val job = CoroutineScope(Dispatchers.Default).launch {
                var balancesApiResponse: IdealIssuersResponse? = null
                try {
                    val walletApi = WalletApi(
                        walletRepository.endpointService.currentEndpoint().getPlayerBasePath(),
                        walletRepository.client
                    )
                    balancesApiResponse = walletApi.idealIssuers()
                } catch (clienterror: ClientException) {
                    Logger.log(clienterror)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(clienterror)) }
                } catch (servererror: ServerException) {
                    Logger.log(servererror)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(ApiException.from(servererror)) }
                } catch (error: Exception) {
                    Logger.log(error)
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.tryOnError(error) }
                }
                balancesApiResponse?.let {
                    CoroutineScope(Dispatchers.Main)
                        .launch { emitter.onSuccess(it) }
                }
            }
            // Disposing the issuers Single cancels this job the same way as the other two helpers.
            emitter.setCancellable { job.cancel() }
        }
    }
}
