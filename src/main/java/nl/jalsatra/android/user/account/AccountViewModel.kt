/*
 * Builds the account screen state. On construction and on each refresh of a logged-in user, it
 * fetches account details and the wallet balance, then combines the two. Each result is first
 * turned into a Success or Failure outcome, so one failing request does not fail the combination.
 * Both results together set the content state, account status, balance text and photo; otherwise
 * the first failure becomes the error. A logged-out user gets the content state without any
 * request.
 */
package nl.jalsatra.android.user.account

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.config.SimpleFeatureFlag
import app.error.ErrorMapper
import format.Formats
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import repository.CacheConfig
import repository.DepositRedirectRepository
import result.Outcome as Result
import disposal.addDisposable
import combine.zipToPair
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.AppService
import app.util.BarcodeService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import logging.ReadOnlySubject
import app.viewmodel.LoadState
import balance.BalanceMapper

class AccountViewModel constructor(
    sessionService: SessionService,
    tokenService: TokenService,
    analyticsService: AnalyticsService,
    preferenceService: CacheStore,
    imageService: AccountRepository,
    private val walletRepository: DepositRedirectRepository,
    endpointService: EndpointService,
    featureService: ConfigStore,
    configSubject: ReadOnlySubject<Config>,
    accountPageSubject: ReadOnlySubject<AccountPage>,
    errorMapper: ErrorMapper,
    clubRepository: CacheConfig,
    appService: AppService,
    private val databaseService: BarcodeService
) : BaseAccountViewModel(
    sessionService,
    tokenService,
    analyticsService,
    preferenceService,
    imageService,
    walletRepository,
    endpointService,
    featureService,
    configSubject,
    accountPageSubject,
    errorMapper,
    appService
) {
    /**
     * Set once in init from the config value current at that moment.
     */
    val simplifiedTicketsFeature = MutableLiveData<SimpleFeatureFlag>()


    init {
        // The first load runs during construction, so observers see Loading or Content as soon as
        // they attach.
        onRefresh(false)
        simplifiedTicketsFeature.value = configSubject.value.features.myTicketsSimplifiedFeature
    }


    override fun onRefresh(force: Boolean) {
        // The cached photo and login flag are shown before any network result arrives.
        profilePhoto.value = preferenceService.getCachedPicture()
        loggedIn.value = sessionService.isLoggedIn()
        // This local shadows the loggedIn LiveData, which is reached below as this.loggedIn.
        val loggedIn = sessionService.isLoggedIn()
        if (loggedIn) {
            viewState.value = LoadState.Loading
            errors.value = null
            // onErrorResumeNext turns a failed request into a Failure value, so the zipped Single
            // still succeeds.
            val accountReplay = sessionService.fetchAccountDetails()
                .map(DetailsToAccountState)
                .onErrorResumeNext(AccountErrorMapper)
            // A missing access token is passed on as an empty string.
            val balanceReplay = walletRepository.getBalance(sessionService.accessToken() ?: "")
                .map { balance -> BalancesToAccountState(balance) }
                .onErrorResumeNext(BalanceErrorMapper)
            // first holds the account outcome and second holds the balance outcome.
            val reload = zipToPair(accountReplay, balanceReplay)
                .subscribeBy(onSuccess = { pair ->
                    val accountState = pair.first
                    val balanceState = pair.second
                    Logger.info("Refreshed the user account, balance and loyalty info.")
                    val hasAccount = accountState is Result.Success<*>
                    val hasBalance = balanceState is Result.Success<*>
                    Logger.info("Has account: $hasAccount, has balance: $hasBalance.")
                    if (hasAccount && hasBalance) {
                        viewState.value = LoadState.Content
                        // These casts hold because both outcomes were checked to be Success.
                        accountStatus.value = (accountState as Result.Success<PlayerAccountDetails>).data.accountStatus
                        val cents = BalanceMapper.toCents((balanceState as Result.Success<WalletBalances>).data)
                        // The balance is converted to whole units; for example, 1250 cents becomes
                        // 12.5.
                        balanceText.value = Formats.formatAmount(cents / 100.0, true, true)
                        profilePhoto.value = preferenceService.getCachedPicture()
                    } else {
                        accountStatus.value = null
                        // The session is checked again after the requests; if the user is no
                        // longer logged in, no error is set and viewState is left as it was.
                        val stillLoggedIn = sessionService.isLoggedIn()
                        this.loggedIn.value = stillLoggedIn
                        if (stillLoggedIn) {
                            // The account failure takes precedence over the balance failure; the
                            // exception is raised only when neither outcome is a Failure.
                            val throwable = (accountState as? Result.Failure<*>)?.throwable
                                ?: (balanceState as? Result.Failure<*>)?.throwable
                                ?: throw RuntimeException("Unexpected return type!")
                            viewState.value = LoadState.Error
                            errors.value = errorMapper.map(throwable)
                        }
                    }
                }, onError = { error ->
                    Logger.error(error, "Unable to refresh user balance and account!")
                    viewState.value = LoadState.Error
                    errors.value = errorMapper.map(error)
                })
            // The subscription is kept with the view model's other disposables.
            disposables.addDisposable(reload)
        } else {
            // With no session there is nothing to load, so content is shown at once.
            viewState.value = LoadState.Content
        }
    }


    /**
     * Wraps successful account details so that they share one Outcome type with failures.
     */
    private object DetailsToAccountState : (PlayerAccountDetails) -> Result<PlayerAccountDetails> {
        override fun invoke(details: PlayerAccountDetails): Result<PlayerAccountDetails> {
            return Result.Success(details)
        }
    }


    /**
     * Resumes a failed account request with a Failure outcome instead of an error signal.
     */
    private object AccountErrorMapper : (Throwable) -> Single<Result<PlayerAccountDetails>> {
        override fun invoke(error: Throwable): Single<Result<PlayerAccountDetails>> {
            return Single.just(Result.Failure(error))
        }
    }


    /**
     * Wraps a successful balance so that it matches the Failure branch's type.
     */
    private object BalancesToAccountState : (WalletBalances) -> Result<WalletBalances> {
        override fun invoke(balance: WalletBalances): Result<WalletBalances> {
            return Result.Success(balance)
        }
    }


    /**
     * Resumes a failed balance request with a Failure outcome so that the pair is still emitted.
     */
    private object BalanceErrorMapper : (Throwable) -> Single<Result<WalletBalances>> {
        override fun invoke(error: Throwable): Single<Result<WalletBalances>> {
            return Single.just(Result.Failure(error))
        }
    }
}
