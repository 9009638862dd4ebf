package nl.jalsatra.android.user.account.wallet

import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import balance.BalanceMapper
import disposal.addDisposable
import format.Formats
import io.reactivex.rxkotlin.subscribeBy
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import repository.DepositRedirectRepository

/**
 * The wallet screen: the player's balance and bonus balance, the account status (for the age check's card) and the
 * gaming limits of the draw games, all from the player API. The payout and transaction pages open in the portal
 * through a one-time login token ([requestOneTimeToken]). Without a session the screen asks to go back.
 */
class WalletViewModel(
    private val walletRepository: DepositRedirectRepository,
    configSubject: ReadOnlySubject<Config>,
    tokenService: TokenService,
    endpointService: EndpointService,
    val analytics: AnalyticsService,
    errorMapper: ErrorMapper,
    val sessionService: SessionService,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analytics, configSubject) {

    @JvmField val balance = MutableLiveData<String>()
    val bonusBalance = MutableLiveData<String>()
    val showBonusInfo = MutableLiveData(false)
    @JvmField val accountStatus = MutableLiveData<AccountStatus>()

    /** The draw games' limits: per day and per week, as set (CURRENT) and as left (REMAINING), in euro cents. */
    val limits = MutableLiveData<LimitGroup>()

    @JvmField val ageVerificationEnabled: Boolean = !configSubject.value.features.ageVerificationFeature.disabled
    val navigateBack = SingleEventLiveData<Unit>()

    override fun onRefresh(force: Boolean) {
        val token = sessionService.accessToken()
        if (token == null) {
            navigateBack.value = Unit
            return
        }
        disposables.addDisposable(walletRepository.getBalance(token).subscribeBy(
            onError = { errors.value = errorMapper.map(it) },
            onSuccess = { balances ->
                balance.value = euros(BalanceMapper.toCents(balances))
                bonusBalance.value = euros(BalanceMapper.toCents(WalletBalances(balance = balances.bonusBalance)))
            }
        ))
        disposables.addDisposable(sessionService.fetchAccountDetails().subscribeBy(
            onError = { errors.value = errorMapper.map(it) },
            onSuccess = { accountStatus.value = it.accountStatus }
        ))
        disposables.addDisposable(sessionService.playerApi.getGamingLimit(token, LimitGroupName.DRAW_GAMES).subscribeBy(
            onError = { errors.value = errorMapper.map(it) },
            onSuccess = { limits.value = it }
        ))
    }

    private fun euros(cents: Long) = Formats.formatAmount(cents / 100.0, false, true)
}
