/*
 * Backs the account screen by exposing account name, balance, login state, load state, account
 * status and config-derived links and flags to the view. The init block keeps accountName in step
 * with each account-details emission from the session. onRefresh fetches account details and
 * wallet balance together and maps the combined outcome onto viewState, accountStatus, balanceText
 * and errors. Profile-photo state and errors come from BaseProfilePhotoViewModel, and the cached
 * picture is re-read on each refresh. Config values are read once at construction, so later config
 * emissions do not change them.
 */
package nl.jalsatra.android.user.account

import androidx.lifecycle.MutableLiveData
import balance.BalanceMapper
import combine.zipToPair as zipSingles
import app.config.Config
import disposal.addDisposable
import app.error.ErrorMapper
import format.Formats
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import app.name.FullNameFormatter
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import repository.DepositRedirectRepository
import result.Outcome
import app.util2.observeIoThenMainObservable
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.AppService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import logging.ReadOnlySubject
import app.viewmodel.LoadState

/**
 * Most dependencies are passed straight to BaseProfilePhotoViewModel; sessionService and
 * preferenceService are also exposed as public properties below.
 */
open class BaseAccountViewModel(
    sessionService: SessionService,
    tokenService: TokenService,
    analyticsService: AnalyticsService,
    preferenceService: CacheStore,
    imageService: AccountRepository,
    private val walletRepository: DepositRedirectRepository,
    endpointService: EndpointService,
    featureService: ConfigStore,
    configSubject: ReadOnlySubject<Config>,
    val accountPageSubject: ReadOnlySubject<AccountPage>,
    errorMapper: ErrorMapper,
    private val appService: AppService
) : BaseProfilePhotoViewModel(tokenService, analyticsService, endpointService, errorMapper, preferenceService, imageService, configSubject) {
    val sessionService: SessionService = sessionService
    val preferenceService: CacheStore = preferenceService

    val productName: String = "Miljoenenspel"
    @JvmField val accountName: MutableLiveData<String> = MutableLiveData()
    @JvmField val balanceText: MutableLiveData<String> = MutableLiveData()

    val featureEnabled: Boolean = featureService.enabled
    /**
     * Seeded from the session at construction so the view has a value before the first onRefresh.
     */
    @JvmField val loggedIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = sessionService.isLoggedIn()
    }
    /**
     * Logged-out users start on Content because onRefresh has nothing to load for them.
     */
    val viewState: MutableLiveData<LoadState> = MutableLiveData<LoadState>().apply {
        value = if (sessionService.isLoggedIn()) LoadState.Loading else LoadState.Content
    }

    /**
     * True only when the playerId feature entry exists and is not disabled; a missing entry counts
     * as off.
     */
    @JvmField val hasPlayerId: Boolean = config.value.features.playerId.let { it != null && !it.disabled }
    val registrationLink: String = configSubject.value.links.registration
    val customerServiceLink: String? = configSubject.value.links.customerService
    val storeLocatorLink: String? = configSubject.value.links.storeLocator
    val mySubscriptionsLink: String? = configSubject.value.links.mySubscriptions
    val menuItems: MutableLiveData<Array<MenuItem>> = MutableLiveData()
    @JvmField val accountStatus: MutableLiveData<AccountStatus> = MutableLiveData()

    /** Whether the age check is on in the config (read once); the account page's age-check views need it. */
    @JvmField val ageVerificationEnabled: Boolean = !configSubject.value.features.ageVerificationFeature.disabled

    /**
     * A null auth0Login entry gives false, because null == true is false.
     */
    val auth0Enabled: Boolean = configSubject.value.features.auth0Login.let { it?.isAuth0EnabledViaOps() == true }

    /** The lockout screen's flag (config features.loginFailed): while it is on, a failed login opens that screen. */
    val loginFailedFlag = MutableLiveData(configSubject.value.features.loginFailed)

    init {
        configSubject.value.features.auth0Registration?.disabled

        // Lives as long as the view model: every account-details emission rewrites accountName,
        // and one without personalDetails sets it to null. Errors are only logged, and an error
        // ends this subscription.
        disposables.addDisposable(
            sessionService.accountDetails
                .observeIoThenMainObservable()
                .subscribeBy(
                    onError = { Logger.warn(it, "Error refreshing account") },
                    onNext = { accountStatus ->
                        accountName.value = accountStatus.personalDetails?.let {
                            FullNameFormatter.formatFullName(it)
                        }
                    }
                )
        )
    }

    override fun onRefresh(forceRefresh: Boolean) {
        errors.value = null
        profilePhoto.value = preferenceService.getCachedPicture()

        loggedIn.value = sessionService.isLoggedIn()

        if (sessionService.isLoggedIn()) {
            viewState.value = LoadState.Loading

            // Each call's error is turned into a Failure value, so one failing call does not cut
            // off the other and the zip still receives both outcomes.
            val accountFlow = sessionService.fetchAccountDetails()
                .map<Outcome<PlayerAccountDetails>> { Outcome.Success(it) }
                .onErrorResumeNext { Single.just(Outcome.Failure<PlayerAccountDetails>(it)) }

            // A missing access token is sent as an empty string rather than skipping the balance
            // call.
            val balanceFlow = walletRepository.getBalance(sessionService.accessToken().orEmpty())
                .map<Outcome<WalletBalances>> { Outcome.Success(it) }
                .onErrorResumeNext { Single.just(Outcome.Failure<WalletBalances>(it)) }

            // onError is reached only by errors that escape the per-call Outcome wrapping.
            disposables.addDisposable(zipSingles(accountFlow, balanceFlow).subscribeBy(
                onError = { error ->
                    Logger.e(error, "Unable to refresh user balance and account!")
                    viewState.value = LoadState.Error
                    errors.value = errorMapper.map(error)
                },
                onSuccess = { (accountResponse, balanceResponse) ->
                    Logger.debug("Refreshed the user account and balance.")
                    val hasAccount = accountResponse is Outcome.Success
                    val hasBalance = balanceResponse is Outcome.Success
                    Logger.debug("Has account: $hasAccount, has balance: $hasBalance")
                    if (hasAccount && hasBalance) {
                        viewState.value = LoadState.Content
                        accountStatus.value = (accountResponse as Outcome.Success<PlayerAccountDetails>).data.accountStatus

                        // The balance is mapped to cents and divided by 100.0 for display, e.g.
                        // 1250 cents becomes 12.5 before formatting.
                        val balanceInCents = BalanceMapper.toCents((balanceResponse as Outcome.Success<WalletBalances>).data)
                        balanceText.value = Formats.formatAmount(balanceInCents / 100.0, false, true)

                        errors.value = null
                        profilePhoto.value = preferenceService.getCachedPicture()
                    } else {
                        // Login state is re-read because the failure may have ended the session; a
                        // logged-out user gets no error, and viewState keeps the Loading value set
                        // above.
                        val stillLoggedIn = sessionService.isLoggedIn()
                        loggedIn.value = stillLoggedIn
                        if (stillLoggedIn) {
                            viewState.value = LoadState.Error

                            // The account failure takes precedence, and the balance failure is
                            // used only when the account call succeeded; the throw is hit only if
                            // neither outcome is a Failure.
                            val error = (accountResponse as? Outcome.Failure<PlayerAccountDetails>)?.throwable
                                ?: (balanceResponse as? Outcome.Failure<WalletBalances>
                                    ?: throw RuntimeException("Unexpected return type!")).throwable
                            errors.value = errorMapper.map(error)
                        }
                    }
                }
            ))
        } else {
            viewState.value = LoadState.Content
        }
    }
}
