/*
 * Builds each view model the app asks for from one shared set of dependencies. create receives the
 * requested class, matches it against a fixed list, and constructs the matching view model. The
 * constructor takes every repository, service and state holder once, and forwards a subset of them
 * to BaseViewModel. Branches before HomeViewModel2 mostly use this class's own constructor
 * properties, while the later branches use names that this class does not declare and that resolve
 * from the superclass. Because every branch passes the same instances, view models built by one
 * factory share those objects, and a class missing from the list makes create throw.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import accountsetup.AccountSetupViewModel
import nl.jalsatra.android.core.component.viewmodel.ActionViewModel
import app.auth0login.Auth0LoginViewModel
import app.calendar.CalendarViewModel
import app.card.CardViewModel
import app.config.Config
import app.coupon.CouponViewModel
import app.debugsettings.DebugSettingsViewModel
import app.pelletec.DrawResultRevealViewModel
import playerid.DrawStateModel
import app.error.ErrorMapper
import io.ItemModel
import mylottery.MyLotteryViewModel
import payment.PaymentMethodViewModel
import app.status.StatusViewModel
import account.AccountSummary
import app.summary.BarcodeViewModel
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.AppConfig
import app.util.AppService
import app.util.BarcodeService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EndpointService
import app.util.HintService
import app.util.MigrationRepository
import app.util.ProductRepository
import app.util.ReviewStore
import app.util.ScanRepository
import app.util.SecureStorage
import app.util.SessionService
import app.util.SettingsStore
import app.util.TokenService
import draw.source.DrawSource
import logging.ReadOnlySubject
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel
import nl.jalsatra.android.draw.DrawsViewModel
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel
import nl.jalsatra.android.home.HomeBlocksViewModel
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.home.HomeViewModel2
import nl.jalsatra.android.onboarding.OnboardingViewModel
import nl.jalsatra.android.home.NotificationMigrationViewModel
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.closeddraw.ClosedDrawViewModel
import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenViewModel
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel
import nl.jalsatra.android.play.overview.OverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel
import nl.jalsatra.android.result.selectnumber.SelectTicketNumbersViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.draw.DrawListViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import nl.jalsatra.android.user.account.more.MoreViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaViewModel
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel
import nl.jalsatra.android.user.login.LoginStepViewModel
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.android.video.VideoViewModel
import repository.CacheConfig
import repository.CheckedDrawResultsStore
import repository.CmsRepository
import repository.CmsRepository2
import repository.ConfigHolder
import repository.DepositRedirectRepository
import repository.DepositRepository
import repository.DrawRepository
import repository.DrawResultsHolder
import repository.LocalDepositRepository
import repository.ProductOrderRepository
import repository.SubscriptionRequestFactory

/**
 * Creates the app's view models, handing each the dependencies it needs.
 */
class AppViewModelFactory(
    val context2: Context,
    val drawCache: DrawSource,
    val cardRepository: CacheConfig,
    val ticketRepository: CmsRepository2,
    val configRepository: DrawRepository,
    val cmsRepository: CmsRepository,
    val depositRepository: DepositRepository,
    val resultRepository: ProductOrderRepository,
    configHolder: ConfigHolder,
    val orderRepository: CheckedDrawResultsStore,
    val drawListRepository: DrawResultsHolder,
    val playRepository: SubscriptionRequestFactory,
    val localDepositRepository: LocalDepositRepository,
    val walletRepository: DepositRedirectRepository,
    appConfig: AppConfig,
    val analytics2: AnalyticsService,
    val orderService: AppService,
    secureStorage: SecureStorage,
    val barcodeService: BarcodeService,
    val productRepository: ProductRepository,
    val gameService: EndpointService,
    val sessionManager: ConfigStore,
    val ticketScanner: HintService,
    val accountRepository: AccountRepository,
    migrationRepository: MigrationRepository,
    settingsStore: SettingsStore,
    val userRepository2: CacheStore,
    reviewStore: ReviewStore,
    val scanRepository: ScanRepository,
    val preferences: SessionService,
    val apiService: TokenService,
    val userState: ReadOnlySubject<Config>,
    val accountPageState: ReadOnlySubject<AccountPage>,
    val messageProvider: ErrorMapper,
) : BaseViewModel(
    context2,
    preferences,
    sessionManager,
    apiService,
    gameService,
    settingsStore,
    analytics2,
    userRepository2,
    resultRepository,
    depositRepository,
    walletRepository,
    localDepositRepository,
    cmsRepository,
    userState,
    messageProvider,
    reviewStore,
    orderService,
    ticketScanner,
    accountRepository,
    secureStorage,
    migrationRepository,
) {

    // Returns a new instance on every call, because the factory keeps no cache, so keeping an
    // instance across calls is left to whatever calls create. The when expression yields a common
    // supertype that is cast to T at the end. Since T is erased at runtime, that cast is not
    // checked here, which is why the unchecked warning is suppressed.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first match wins. isAssignableFrom is true when
        // modelClass equals the listed class or is one of its superclasses or interfaces. So a
        // request for a shared supertype returns the first listed subclass of it, and moving a
        // branch can change which view model such a request gets. An exact class reaches its own
        // branch unless an earlier listed class is a subclass of it.
        return when {
            // Named arguments map this factory's fields onto differently named parameters.
            // cacheStore receives the ReadOnlySubject<Config> held in userState, and
            // configRepository holds the DrawRepository argument.
            modelClass.isAssignableFrom(AccountSummary::class.java) ->
                AccountSummary(
                    context = context2,
                    configRepository = configRepository,
                    productRepository = productRepository,
                    cacheStore = userState,
                    messageProvider = messageProvider,
                )
            // Unlike its neighbours in this first group, this branch uses stateFlow, cacheStore
            // and logger, which this class does not declare and which therefore resolve from the
            // superclass.
            modelClass.isAssignableFrom(OnboardingViewModel::class.java) ->
                OnboardingViewModel(stateFlow, cacheStore, logger)
            // sessionManager holds the ConfigStore constructor argument, the same object passed
            // third to BaseViewModel.
            modelClass.isAssignableFrom(ItemModel::class.java) -> ItemModel(sessionManager)
            // userState is a single ReadOnlySubject<Config> instance handed to many view models in
            // this group, so all of them read Config from the same subject.
            modelClass.isAssignableFrom(DrawsViewModel::class.java) ->
                DrawsViewModel(userState, analytics2)
            // Arguments are positional, so their order must match HomeViewModel's constructor.
            // ticketRepository here is the CmsRepository2 argument and configRepository is the
            // DrawRepository one.
            modelClass.isAssignableFrom(HomeViewModel::class.java) ->
                HomeViewModel(
                    context2,
                    userState,
                    analytics2,
                    sessionManager,
                    apiService,
                    gameService,
                    preferences,
                    ticketRepository,
                    configRepository,
                    messageProvider,
                    playRepository,
                )
            // context2 goes last here, while most other branches that pass context2 put it first,
            // so positional order follows each view model's constructor and not any rule of the
            // factory.
            modelClass.isAssignableFrom(HomeBlocksViewModel::class.java) ->
                HomeBlocksViewModel(userState, analytics2, configRepository, context2)
            // Gets apiService (the TokenService), gameService (the EndpointService) and
            // sessionManager together, as HomeViewModel, AccountViewModel and
            // ProductOrdersViewModel also do.
            modelClass.isAssignableFrom(GameInfoOverviewViewModel::class.java) ->
                GameInfoOverviewViewModel(
                    analytics2,
                    sessionManager,
                    userState,
                    apiService,
                    gameService,
                    messageProvider,
                )
            // Combines scanRepository, ticketScanner (a HintService), barcodeService and
            // cardRepository (a CacheConfig). cardRepository is passed only here and to
            // AccountViewModel.
            modelClass.isAssignableFrom(ScanTicketViewModel::class.java) ->
                ScanTicketViewModel(
                    context2,
                    analytics2,
                    preferences,
                    scanRepository,
                    ticketScanner,
                    resultRepository,
                    configRepository,
                    cardRepository,
                    userState,
                    messageProvider,
                    barcodeService,
                )
            // orderRepository is the CheckedDrawResultsStore argument. It also goes to
            // MyTicketsViewModel, DrawListViewModel, TicketsResultOverviewViewModel and
            // ProductOrdersViewModel, so all of them hold the same instance.
            modelClass.isAssignableFrom(TicketDetailViewModel::class.java) ->
                TicketDetailViewModel(
                    userState,
                    orderRepository,
                    analytics2,
                    scanRepository,
                    gameService,
                    preferences,
                    apiService,
                    messageProvider,
                )
            // The only branch that passes accountPageState, the ReadOnlySubject<AccountPage>.
            // walletRepository here is the DepositRedirectRepository and userRepository2 is the
            // CacheStore.
            modelClass.isAssignableFrom(AccountViewModel::class.java) ->
                AccountViewModel(
                    preferences,
                    apiService,
                    analytics2,
                    userRepository2,
                    accountRepository,
                    walletRepository,
                    gameService,
                    sessionManager,
                    userState,
                    accountPageState,
                    messageProvider,
                    cardRepository,
                    orderService,
                    barcodeService,
                )
            // Fourteen positional arguments, where the compiler catches a swap only when the two
            // parameter types differ. resultRepository is the ProductOrderRepository and
            // playRepository is the SubscriptionRequestFactory.
            modelClass.isAssignableFrom(MyTicketsViewModel::class.java) ->
                MyTicketsViewModel(
                    context2,
                    analytics2,
                    apiService,
                    gameService,
                    productRepository,
                    preferences,
                    ticketScanner,
                    scanRepository,
                    userState,
                    configRepository,
                    orderRepository,
                    resultRepository,
                    playRepository,
                    messageProvider,
                )
            // The only branch that receives drawCache (the DrawSource) and drawListRepository (the
            // DrawResultsHolder), alongside the CheckedDrawResultsStore in orderRepository.
            modelClass.isAssignableFrom(DrawListViewModel::class.java) ->
                DrawListViewModel(
                    analytics2,
                    preferences,
                    orderRepository,
                    resultRepository,
                    drawListRepository,
                    drawCache,
                    messageProvider,
                    userState,
                )
            // Gets both the CmsRepository2 held in ticketRepository and the DrawRepository held in
            // configRepository, the same pair that DrawResultRevealViewModel receives by name
            // further down.
            modelClass.isAssignableFrom(TicketsResultOverviewViewModel::class.java) ->
                TicketsResultOverviewViewModel(
                    analytics2,
                    apiService,
                    gameService,
                    preferences,
                    userState,
                    resultRepository,
                    orderRepository,
                    configRepository,
                    playRepository,
                    ticketRepository,
                    messageProvider,
                )
            // Receives stores and services directly rather than through the superclass, including
            // userRepository2 (the CacheStore), productRepository and scanRepository. It therefore
            // holds the same instances as the other view models built here.
            modelClass.isAssignableFrom(DebugSettingsViewModel::class.java) ->
                DebugSettingsViewModel(
                    userState,
                    preferences,
                    userRepository2,
                    gameService,
                    ticketScanner,
                    productRepository,
                    scanRepository,
                )
            // CouponViewModel, CardViewModel and StatusViewModel take only context2 and userState,
            // and get no repository from this factory.
            modelClass.isAssignableFrom(CouponViewModel::class.java) ->
                CouponViewModel(context2, userState)
            modelClass.isAssignableFrom(CardViewModel::class.java) ->
                CardViewModel(context2, userState)
            // Combines resultRepository (ProductOrderRepository) and orderRepository
            // (CheckedDrawResultsStore), the two stores that also appear together in MyTickets,
            // DrawList and TicketsResultOverview.
            modelClass.isAssignableFrom(ProductOrdersViewModel::class.java) ->
                ProductOrdersViewModel(
                    preferences,
                    apiService,
                    sessionManager,
                    resultRepository,
                    orderRepository,
                    analytics2,
                    gameService,
                    messageProvider,
                    userState,
                )
            modelClass.isAssignableFrom(StatusViewModel::class.java) ->
                StatusViewModel(context2, userState)
            // The named argument checkedResultsUpdater receives resultRepository, the
            // ProductOrderRepository, so the parameter name and the factory's field name refer to
            // the same object.
            modelClass.isAssignableFrom(BarcodeViewModel::class.java) ->
                BarcodeViewModel(
                    context = context2,
                    checkedResultsUpdater = resultRepository,
                    userState = userState,
                )
            // walletRepository (DepositRedirectRepository) goes here, to AccountViewModel, and to
            // BaseViewModel.
            modelClass.isAssignableFrom(OverviewViewModel::class.java) ->
                OverviewViewModel(
                    analytics2,
                    resultRepository,
                    walletRepository,
                    messageProvider,
                    preferences,
                    context2,
                )
            // The only view-model branch that receives localDepositRepository. It also gets
            // orderService (the AppService) and playRepository (the SubscriptionRequestFactory).
            modelClass.isAssignableFrom(PlayViewModel::class.java) ->
                PlayViewModel(
                    context2,
                    userState,
                    playRepository,
                    resultRepository,
                    localDepositRepository,
                    ticketRepository,
                    configRepository,
                    preferences,
                    ticketScanner,
                    analytics2,
                    orderService,
                )
            // Both ticket-selection view models need only analytics2, so they share nothing else
            // with the other view models built here.
            modelClass.isAssignableFrom(SelectTicketLanriRenViewModel::class.java) ->
                SelectTicketLanriRenViewModel(analytics2)
            modelClass.isAssignableFrom(SelectTicketNumbersViewModel::class.java) ->
                SelectTicketNumbersViewModel(analytics2)
            // One of two branches that pass cmsRepository (the CmsRepository); the other is
            // EmergencyMessageViewModel, by name.
            modelClass.isAssignableFrom(DrawResultViewModel::class.java) ->
                DrawResultViewModel(
                    context2,
                    analytics2,
                    scanRepository,
                    preferences,
                    configRepository,
                    cmsRepository,
                    userState,
                    messageProvider,
                    sessionManager,
                    gameService,
                )
            modelClass.isAssignableFrom(ClosedDrawViewModel::class.java) ->
                ClosedDrawViewModel(analytics2)
            // Receives the CmsRepository2 in ticketRepository and the DrawRepository in
            // configRepository, like DrawResultRevealViewModel, plus userState and
            // messageProvider.
            modelClass.isAssignableFrom(DrawResultIncomingViewModel::class.java) ->
                DrawResultIncomingViewModel(
                    context2,
                    analytics2,
                    configRepository,
                    ticketRepository,
                    userState,
                    messageProvider,
                )
            // The only branch given an Application instead of a Context. applicationContext is
            // cast with as, which throws ClassCastException if that context is not an Application.
            modelClass.isAssignableFrom(MyLotteryViewModel::class.java) ->
                MyLotteryViewModel(
                    context2.applicationContext as Application,
                    userState,
                    analytics2,
                )
            // Built with no arguments, so it depends on nothing this factory holds.
            modelClass.isAssignableFrom(CalendarViewModel::class.java) ->
                CalendarViewModel()
            // barcodeService goes here as well as to ScanTicketViewModel and AccountViewModel.
            modelClass.isAssignableFrom(OrderSuccessViewModel::class.java) ->
                OrderSuccessViewModel(
                    context2,
                    analytics2,
                    playRepository,
                    barcodeService,
                    messageProvider,
                    userState,
                )
            // gameService is the EndpointService and preferences is the SessionService. This view
            // model gets neither userState nor analytics2.
            modelClass.isAssignableFrom(DrawStateModel::class.java) ->
                DrawStateModel(gameService, preferences)
            // playRepository, the SubscriptionRequestFactory, is shared with HomeViewModel,
            // MyTicketsViewModel, TicketsResultOverviewViewModel, PlayViewModel and
            // OrderSuccessViewModel, so all of them hold the same instance.
            modelClass.isAssignableFrom(OverviewSubscriptionViewModel::class.java) ->
                OverviewSubscriptionViewModel(
                    analytics2,
                    playRepository,
                    messageProvider,
                    context2,
                    userState,
                )
            // Needs only context2 and userState.
            modelClass.isAssignableFrom(AccountSetupViewModel::class.java) ->
                AccountSetupViewModel(
                    context2,
                    userState,
                )
            // Named arguments make the mapping explicit: cmsRepository2 gets ticketRepository and
            // drawRepository gets configRepository, matching their types rather than the field
            // names.
            modelClass.isAssignableFrom(DrawResultRevealViewModel::class.java) ->
                DrawResultRevealViewModel(
                    context = context2,
                    cmsRepository2 = ticketRepository,
                    drawRepository = configRepository,
                )
            // The remaining view models take their dependencies from the base class.
            modelClass.isAssignableFrom(HomeViewModel2::class.java) ->
                HomeViewModel2(
                    stateFlow,
                    sessionStore,
                    cacheStore,
                    logger,
                    analytics,
                )
            // Named arguments tie each superclass value to its parameter, so reordering
            // LoginViewModel's constructor needs no change in this branch, unlike in the
            // positional branches.
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    analytics = analytics,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                )
            // ForgotPasswordViewModel and ChangePasswordViewModel receive the same four values in
            // the same order, so a change to one constructor's order can be mirrored in the other.
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
                ForgotPasswordViewModel(
                    sessionStore,
                    logger,
                    stateFlow,
                    resourceProvider,
                )
            // Uses context, a name this class does not declare, instead of the context2 property
            // that the earlier branches pass.
            modelClass.isAssignableFrom(PinEntryViewModel::class.java) ->
                PinEntryViewModel(
                    context,
                    sessionStore,
                    logger,
                    analytics,
                    stateFlow,
                    resourceProvider,
                )
            // Takes only stateFlow and sessionStore, in that order.
            modelClass.isAssignableFrom(LoginStepViewModel::class.java) ->
                LoginStepViewModel(
                    stateFlow,
                    sessionStore,
                )
            // Takes analytics last, after stateFlow, so positional order here differs from the
            // order of PinEntryViewModel's arguments.
            modelClass.isAssignableFrom(FingerprintViewModel::class.java) ->
                FingerprintViewModel(
                    sessionStore,
                    logger,
                    stateFlow,
                    analytics,
                )
            modelClass.isAssignableFrom(VideoViewModel::class.java) ->
                VideoViewModel(logger)
            // Gets cacheStore from the superclass, as OnboardingViewModel, HomeViewModel2,
            // ProfileViewModel and SettingsViewModel also do.
            modelClass.isAssignableFrom(MoreViewModel::class.java) ->
                MoreViewModel(
                    cacheStore,
                    stateFlow,
                    logger,
                    analytics,
                )
            // Passes navigator and endpointService, which AccountMenuItemSubMenuViewModel and
            // ProfileViewModel also receive, and eventBus, which DepositViewModel also receives.
            modelClass.isAssignableFrom(WalletViewModel::class.java) ->
                WalletViewModel(
                    eventBus,
                    stateFlow,
                    navigator,
                    endpointService,
                    logger,
                    resourceProvider,
                    sessionStore,
                )
            // userRepository is a superclass name, separate from this class's userRepository2
            // property. ReadBarcodeViewModel is the only other branch that passes it.
            modelClass.isAssignableFrom(DepositViewModel::class.java) ->
                DepositViewModel(
                    context,
                    eventBus,
                    userRepository,
                    stateFlow,
                    logger,
                    resourceProvider,
                    sessionStore,
                )
            // Passes clientFactory, which only SettingsViewModel also receives, and configStore,
            // which ProfileViewModel also receives.
            modelClass.isAssignableFrom(RationaleViewModel::class.java) ->
                RationaleViewModel(
                    sessionStore,
                    logger,
                    configStore,
                    clientFactory,
                )
            // Named arguments pass only context and stateFlow.
            modelClass.isAssignableFrom(PaymentMethodViewModel::class.java) ->
                PaymentMethodViewModel(
                    context = context,
                    stateFlow = stateFlow,
                )
            // cmsRepository is this class's own CmsRepository property, while logger comes from
            // the superclass, so this branch mixes both sources of dependencies.
            modelClass.isAssignableFrom(EmergencyMessageViewModel::class.java) ->
                EmergencyMessageViewModel(
                    cmsRepository = cmsRepository,
                    logger = logger,
                )
            // The only branch that passes permissionChecker.
            modelClass.isAssignableFrom(ReviewViewModel::class.java) ->
                ReviewViewModel(
                    stateFlow,
                    permissionChecker,
                    logger,
                )
            // Takes stateFlow and logger only.
            modelClass.isAssignableFrom(PasswordExpiredViewModel::class.java) ->
                PasswordExpiredViewModel(
                    stateFlow,
                    logger,
                )
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->
                ChangePasswordViewModel(
                    sessionStore,
                    logger,
                    stateFlow,
                    resourceProvider,
                )
            // Needs only logger, as do VideoViewModel, SpotlightViewModel and
            // HomeBlockExplanationViewModel.
            modelClass.isAssignableFrom(ChangedCredentialsViewModel::class.java) ->
                ChangedCredentialsViewModel(
                    logger,
                )
            // The widest of the superclass-backed branches, with ten positional arguments.
            // featureFlags is passed only here.
            modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
                ProfileViewModel(
                    context,
                    logger,
                    cacheStore,
                    sessionStore,
                    featureFlags,
                    endpointService,
                    stateFlow,
                    resourceProvider,
                    navigator,
                    configStore,
                )
            modelClass.isAssignableFrom(SpotlightViewModel::class.java) ->
                SpotlightViewModel(logger)
            // Needs only stateFlow, passed by name.
            modelClass.isAssignableFrom(ActionViewModel::class.java) ->
                ActionViewModel(
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(HomeBlockExplanationViewModel::class.java) ->
                HomeBlockExplanationViewModel(logger)
            // Named arguments give SettingsViewModel the same clientFactory that
            // RationaleViewModel gets and the same cacheStore that MoreViewModel and
            // ProfileViewModel get.
            modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
                SettingsViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    clientFactory = clientFactory,
                    cacheStore = cacheStore,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(AccountMenuItemSubMenuViewModel::class.java) ->
                AccountMenuItemSubMenuViewModel(
                    sessionStore,
                    navigator,
                    logger,
                    endpointService,
                    resourceProvider,
                    stateFlow,
                )
            // Takes logger, sessionStore and stateFlow, the same values in the same order as
            // FenvoRaViewModel and ScanTicketLoginViewModel.
            modelClass.isAssignableFrom(SettingsVerifyAgeViewModel::class.java) ->
                SettingsVerifyAgeViewModel(
                    logger,
                    sessionStore,
                    stateFlow,
                )
            // A separate class from SettingsVerifyAgeViewModel, and it receives storage, which no
            // other branch passes.
            modelClass.isAssignableFrom(VerifyAgeViewModel::class.java) ->
                VerifyAgeViewModel(
                    logger,
                    storage,
                    resourceProvider,
                    stateFlow,
                )
            modelClass.isAssignableFrom(FenvoRaViewModel::class.java) ->
                FenvoRaViewModel(
                    logger,
                    sessionStore,
                    stateFlow,
                )
            // Gets userRepository and resourceProvider but no stateFlow, unlike the neighbouring
            // branches.
            modelClass.isAssignableFrom(ReadBarcodeViewModel::class.java) ->
                ReadBarcodeViewModel(
                    logger,
                    sessionStore,
                    userRepository,
                    resourceProvider,
                )
            modelClass.isAssignableFrom(ScanTicketLoginViewModel::class.java) ->
                ScanTicketLoginViewModel(
                    logger,
                    sessionStore,
                    stateFlow,
                )
            // The only branch that passes timeProvider, together with endpointService and
            // sessionStore.
            modelClass.isAssignableFrom(Auth0LoginViewModel::class.java) ->
                Auth0LoginViewModel(
                    context,
                    resourceProvider,
                    endpointService,
                    sessionStore,
                    timeProvider,
                    stateFlow,
                )
            // The last listed class, and notifier is passed only here. A class matching none of
            // the branches falls through to else, which throws IllegalArgumentException naming the
            // requested class.
            modelClass.isAssignableFrom(NotificationMigrationViewModel::class.java) ->
                NotificationMigrationViewModel(
                    logger,
                    notifier,
                )
            else -> throw IllegalArgumentException("NeedsVerification ViewModel class: " + modelClass.name)
        } as T
    }
}
