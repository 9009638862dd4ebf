package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.accountsetup.AccountSetupViewModel
import nl.jalsatra.android.core.component.viewmodel.ActionViewModel
import app.auth0login.Auth0LoginViewModel
import app.calendar.CalendarViewModel
import app.card.CardViewModel
import app.config.Config
import app.coupon.CouponViewModel
import app.debugsettings.DebugSettingsViewModel
import app.pelletec.DrawResultRevealViewModel
import app.drawstate.DrawStateModel
import app.error.ErrorMapper
import io.ItemModel
import app.mylottery.MyLotteryViewModel
import payment.PaymentMethodViewModel
import app.status.StatusViewModel
import app.summary.AccountSummary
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
import nl.jalsatra.android.home.NotificationMigrationViewModel
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel
import nl.jalsatra.android.onboarding.OnboardingViewModel
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.closeddraw.ZentaRexViewModel
import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenViewModel
import nl.jalsatra.android.play.overview.MiteVexSubscriptionViewModel
import nl.jalsatra.android.play.overview.MiteVexViewModel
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
    cmsRepository: CmsRepository,
    val depositRepository: DepositRepository,
    val resultRepository: ProductOrderRepository,
    configHolder: ConfigHolder,
    val orderRepository: CheckedDrawResultsStore,
    val drawListRepository: DrawResultsHolder,
    val playRepository: SubscriptionRequestFactory,
    localDepositRepository: LocalDepositRepository,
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
    context = context2,
    preferences = preferences,
    sessionManager = sessionManager,
    apiService = apiService,
    gameService = gameService,
    settingsStore = settingsStore,
    analytics = analytics2,
    userRepository = userRepository2,
    resultRepository = resultRepository,
    depositRepository = depositRepository,
    walletRepository = walletRepository,
    localDepositRepository = localDepositRepository,
    cmsRepository = cmsRepository,
    userState = userState,
    messageProvider = messageProvider,
    reviewState = reviewStore,
    orderService = orderService,
    ticketScanner = ticketScanner,
    accountRepository = accountRepository,
    storage = secureStorage,
    migrationRepository = migrationRepository,
) {

    // The cast to T at the end is unchecked, because T is erased at runtime and nothing here
    // compares the instance with T. It holds for callers only because each branch returns an
    // instance of the class its own condition tested, and that condition guarantees the class is
    // modelClass or a subclass of it.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried from top to bottom and the first match wins. isAssignableFrom is true
        // when the listed class equals modelClass or extends it, so a request for a shared
        // supertype gets whichever subclass is listed first. A request for ViewModel itself
        // returns an AccountSummary. If a new class extends one already listed, list the parent
        // above it, or requests for the parent will get the subclass. Every class without a branch
        // reaches the else and throws IllegalArgumentException with its name. ViewModelProvider
        // calls create only when its store has no instance for the key, so this method caches
        // nothing and builds a fresh instance on each call.
        return when {
            // Match dependencies by type, not by property name: configRepository holds the
            // DrawRepository, resultRepository the ProductOrderRepository, cardRepository the
            // CacheConfig, ticketRepository the CmsRepository2, sessionManager the ConfigStore and
            // userState the ReadOnlySubject<Config>. Each branch passes the factory's single
            // instances, so all view models built by one factory share them, and state kept in
            // userState or a repository is seen by every screen that holds it.
            modelClass.isAssignableFrom(AccountSummary::class.java) ->
                AccountSummary(
                    context = context2,
                    configRepository = configRepository,
                    productRepository = productRepository,
                    cacheStore = userState,
                    messageProvider = messageProvider,
                )
            modelClass.isAssignableFrom(OnboardingViewModel::class.java) ->
                OnboardingViewModel(
                    cacheStore = userState,
                    userRepository = userRepository2,
                    analyticsService = analytics2,
                )
            modelClass.isAssignableFrom(ItemModel::class.java) -> ItemModel(sessionManager)
            modelClass.isAssignableFrom(DrawsViewModel::class.java) ->
                DrawsViewModel(userState, analytics2)
            modelClass.isAssignableFrom(HomeViewModel::class.java) ->
                HomeViewModel(
                    context = context2,
                    cacheStore = userState,
                    analytics = analytics2,
                    configStore = sessionManager,
                    apiService = apiService,
                    gameService = gameService,
                    preferences = preferences,
                    cmsRepository2 = ticketRepository,
                    drawRepository = configRepository,
                    messageProvider = messageProvider,
                    subscriptionRequestFactory = playRepository,
                )
            modelClass.isAssignableFrom(HomeBlocksViewModel::class.java) ->
                HomeBlocksViewModel(userState, analytics2, configRepository, context2)
            modelClass.isAssignableFrom(GameInfoOverviewViewModel::class.java) ->
                GameInfoOverviewViewModel(
                    analytics = analytics2,
                    configStore = sessionManager,
                    cacheStore = userState,
                    apiService = apiService,
                    gameService = gameService,
                    messageProvider = messageProvider,
                )
            // One object often fills several roles under different parameter names.
            // resultRepository is processOrderRequest here, checkedDrawResultsStore for
            // MyTicketsViewModel and PlayViewModel, and checkedResultsUpdater for
            // BarcodeViewModel, while cardRepository is the checkedResultsUpdater here. Changing
            // one of these objects affects every view model that receives it.
            modelClass.isAssignableFrom(ScanTicketViewModel::class.java) ->
                ScanTicketViewModel(
                    context = context2,
                    analytics = analytics2,
                    preferences = preferences,
                    scanRepository = scanRepository,
                    ticketScanner = ticketScanner,
                    processOrderRequest = resultRepository,
                    checkedDrawResultsRequest = configRepository,
                    checkedResultsUpdater = cardRepository,
                    userState = userState,
                    messageProvider = messageProvider,
                    barcodeService = barcodeService,
                )
            modelClass.isAssignableFrom(TicketDetailViewModel::class.java) ->
                TicketDetailViewModel(
                    userState = userState,
                    orderRepository = orderRepository,
                    analytics = analytics2,
                    scanRepository = scanRepository,
                    gameService = gameService,
                    preferences = preferences,
                    apiService = apiService,
                    messageProvider = messageProvider,
                )
            modelClass.isAssignableFrom(AccountViewModel::class.java) ->
                AccountViewModel(
                    preferences = preferences,
                    apiService = apiService,
                    analytics = analytics2,
                    userRepository = userRepository2,
                    accountRepository = accountRepository,
                    walletRepository = walletRepository,
                    gameService = gameService,
                    configStore = sessionManager,
                    userState = userState,
                    accountPageState = accountPageState,
                    messageProvider = messageProvider,
                    cardsRequest = cardRepository,
                    appService = orderService,
                    barcodeService = barcodeService,
                )
            modelClass.isAssignableFrom(MyTicketsViewModel::class.java) ->
                MyTicketsViewModel(
                    context = context2,
                    analytics = analytics2,
                    apiService = apiService,
                    gameService = gameService,
                    productRepository = productRepository,
                    preferences = preferences,
                    ticketScanner = ticketScanner,
                    scanRepository = scanRepository,
                    userState = userState,
                    configRepository = configRepository,
                    orderRepository = orderRepository,
                    checkedDrawResultsStore = resultRepository,
                    subscriptionRequestFactory = playRepository,
                    messageProvider = messageProvider,
                )
            modelClass.isAssignableFrom(DrawListViewModel::class.java) ->
                DrawListViewModel(
                    analytics = analytics2,
                    preferences = preferences,
                    orderRepository = orderRepository,
                    processOrderRequest = resultRepository,
                    drawListRepository = drawListRepository,
                    drawCache = drawCache,
                    messageProvider = messageProvider,
                    cacheStore = userState,
                )
            modelClass.isAssignableFrom(TicketsResultOverviewViewModel::class.java) ->
                TicketsResultOverviewViewModel(
                    analytics = analytics2,
                    apiService = apiService,
                    gameService = gameService,
                    preferences = preferences,
                    cacheStore = userState,
                    resultRepository = resultRepository,
                    orderRepository = orderRepository,
                    configRepository = configRepository,
                    play = playRepository,
                    ticketRepository = ticketRepository,
                    messageProvider = messageProvider,
                )
            // cardRepository here is given productRepository, not the factory's own cardRepository
            // property, which is a CacheConfig.
            modelClass.isAssignableFrom(DebugSettingsViewModel::class.java) ->
                DebugSettingsViewModel(
                    userState = userState,
                    preferences = preferences,
                    userRepository = userRepository2,
                    gameService = gameService,
                    ticketScanner = ticketScanner,
                    cardRepository = productRepository,
                    scanRepository = scanRepository,
                )
            modelClass.isAssignableFrom(CouponViewModel::class.java) ->
                CouponViewModel(context2, userState)
            modelClass.isAssignableFrom(CardViewModel::class.java) ->
                CardViewModel(context2, userState)
            modelClass.isAssignableFrom(ProductOrdersViewModel::class.java) ->
                ProductOrdersViewModel(
                    preferences = preferences,
                    apiService = apiService,
                    configStore = sessionManager,
                    processOrderRequest = resultRepository,
                    orderRepository = orderRepository,
                    analytics = analytics2,
                    gameService = gameService,
                    messageProvider = messageProvider,
                    cacheStore = userState,
                )
            modelClass.isAssignableFrom(StatusViewModel::class.java) ->
                StatusViewModel(context2, userState)
            modelClass.isAssignableFrom(BarcodeViewModel::class.java) ->
                BarcodeViewModel(
                    context = context2,
                    checkedResultsUpdater = resultRepository,
                    userState = userState,
                )
            modelClass.isAssignableFrom(MiteVexViewModel::class.java) ->
                MiteVexViewModel(
                    analytics = analytics2,
                    processOrderRequest = resultRepository,
                    walletRepository = walletRepository,
                    messageProvider = messageProvider,
                    preferences = preferences,
                    context = context2,
                )
            modelClass.isAssignableFrom(PlayViewModel::class.java) ->
                PlayViewModel(
                    context = context2,
                    userState = userState,
                    subscriptionRequestFactory = playRepository,
                    checkedDrawResultsStore = resultRepository,
                    depositRepository = depositRepository,
                    cmsRepository2 = ticketRepository,
                    drawRepository = configRepository,
                    preferences = preferences,
                    ticketScanner = ticketScanner,
                    analytics = analytics2,
                    appService = orderService,
                )
            modelClass.isAssignableFrom(SelectTicketLanriRenViewModel::class.java) ->
                SelectTicketLanriRenViewModel(analytics2)
            modelClass.isAssignableFrom(SelectTicketNumbersViewModel::class.java) ->
                SelectTicketNumbersViewModel(analytics2)
            modelClass.isAssignableFrom(DrawResultViewModel::class.java) ->
                DrawResultViewModel(
                    context = context2,
                    analytics = analytics2,
                    scanRepository = scanRepository,
                    preferences = preferences,
                    drawRepository = configRepository,
                    cmsRepository2 = ticketRepository,
                    userState = userState,
                    messageProvider = messageProvider,
                    configStore = sessionManager,
                    gameService = gameService,
                )
            modelClass.isAssignableFrom(ZentaRexViewModel::class.java) ->
                ZentaRexViewModel(analytics2)
            // Arguments are positional, so they must follow the constructor's parameter order.
            // Only a type mismatch would make a reordering fail to compile.
            modelClass.isAssignableFrom(DrawResultIncomingViewModel::class.java) ->
                DrawResultIncomingViewModel(
                    context2,
                    analytics2,
                    configRepository,
                    ticketRepository,
                    userState,
                    messageProvider,
                )
            // This constructor takes an Application. An Android context's applicationContext is
            // the process's Application, so this cast holds even when context2 is an activity,
            // where casting context2 itself would fail.
            modelClass.isAssignableFrom(MyLotteryViewModel::class.java) ->
                MyLotteryViewModel(
                    context2.applicationContext as Application,
                    userState,
                )
            // Arguments are positional, so they must follow the constructor's parameter order.
            // orderRepository is the CheckedDrawResultsStore and resultRepository the
            // ProductOrderRepository.
            modelClass.isAssignableFrom(CalendarViewModel::class.java) ->
                CalendarViewModel(
                    orderRepository,
                    resultRepository,
                    configRepository,
                    depositRepository,
                )
            modelClass.isAssignableFrom(OrderSuccessViewModel::class.java) ->
                OrderSuccessViewModel(
                    context = context2,
                    analytics = analytics2,
                    subscriptionRequestFactory = playRepository,
                    barcodeService = barcodeService,
                    messageProvider = messageProvider,
                    cacheStore = userState,
                )
            modelClass.isAssignableFrom(DrawStateModel::class.java) ->
                DrawStateModel(gameService, preferences)
            modelClass.isAssignableFrom(MiteVexSubscriptionViewModel::class.java) ->
                MiteVexSubscriptionViewModel(
                    analytics = analytics2,
                    subscriptionRequestFactory = playRepository,
                    messageProvider = messageProvider,
                    context = context2,
                    userState = userState,
                )
            modelClass.isAssignableFrom(AccountSetupViewModel::class.java) ->
                AccountSetupViewModel(
                    context2,
                    userState,
                )
            modelClass.isAssignableFrom(DrawResultRevealViewModel::class.java) ->
                DrawResultRevealViewModel(
                    context = context2,
                    cmsRepository2 = ticketRepository,
                    drawRepository = configRepository,
                )
            // The remaining view models take their dependencies from the base class.
            modelClass.isAssignableFrom(HomeViewModel2::class.java) ->
                HomeViewModel2(
                    stateFlow = stateFlow,
                    sessionStore = sessionStore,
                    cacheStore = cacheStore,
                    logger = logger,
                    analytics = analytics,
                )
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    analytics = analytics,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                )
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
                ForgotPasswordViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                )
            modelClass.isAssignableFrom(PinEntryViewModel::class.java) ->
                PinEntryViewModel(
                    context = context,
                    sessionStore = sessionStore,
                    logger = logger,
                    analytics = analytics,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                )
            modelClass.isAssignableFrom(LoginStepViewModel::class.java) ->
                LoginStepViewModel(
                    stateFlow = stateFlow,
                    sessionStore = sessionStore,
                    configStore = configStore,
                )
            modelClass.isAssignableFrom(FingerprintViewModel::class.java) ->
                FingerprintViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    stateFlow = stateFlow,
                    analytics = analytics,
                )
            modelClass.isAssignableFrom(VideoViewModel::class.java) ->
                VideoViewModel(logger = logger)
            modelClass.isAssignableFrom(MoreViewModel::class.java) ->
                MoreViewModel(
                    cacheStore = cacheStore,
                    stateFlow = stateFlow,
                    logger = logger,
                    analytics = analytics,
                )
            modelClass.isAssignableFrom(WalletViewModel::class.java) ->
                WalletViewModel(
                    eventBus = eventBus,
                    stateFlow = stateFlow,
                    naviConstructor = navigator,
                    endpointService = endpointService,
                    configStore = configStore,
                    logger = logger,
                    resourceProvider = resourceProvider,
                    analytics = analytics,
                    sessionStore = sessionStore,
                )
            // userRepository is the base-class member, not the factory's userRepository2 property,
            // even though the factory handed userRepository2 to the base constructor under that
            // name.
            modelClass.isAssignableFrom(DepositViewModel::class.java) ->
                DepositViewModel(
                    context = context,
                    eventBus = eventBus,
                    userRepository = userRepository,
                    stateFlow = stateFlow,
                    logger = logger,
                    resourceProvider = resourceProvider,
                    sessionStore = sessionStore,
                )
            modelClass.isAssignableFrom(RationaleViewModel::class.java) ->
                RationaleViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    configStore = configStore,
                    clientFactory = clientFactory,
                )
            modelClass.isAssignableFrom(PaymentMethodViewModel::class.java) ->
                PaymentMethodViewModel(
                    context = context,
                    stateFlow = stateFlow,
                )
            // cmsRepository resolves to the base-class member. The constructor parameter of the
            // same name is not a property, so it is out of scope inside create.
            modelClass.isAssignableFrom(EmergencyMessageViewModel::class.java) ->
                EmergencyMessageViewModel(
                    cmsRepository = cmsRepository,
                    logger = logger,
                )
            modelClass.isAssignableFrom(ReviewViewModel::class.java) ->
                ReviewViewModel(
                    stateFlow = stateFlow,
                    permissionChecker = permissionChecker,
                    logger = logger,
                )
            modelClass.isAssignableFrom(PasswordExpiredViewModel::class.java) ->
                PasswordExpiredViewModel(
                    stateFlow = stateFlow,
                    logger = logger,
                )
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->
                ChangePasswordViewModel(
                    sessionStore = sessionStore,
                    logger = logger,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                )
            modelClass.isAssignableFrom(ChangedCredentialsViewModel::class.java) ->
                ChangedCredentialsViewModel(
                    logger = logger,
                )
            modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
                ProfileViewModel(
                    context = context,
                    logger = logger,
                    cacheStore = cacheStore,
                    sessionStore = sessionStore,
                    featureFlags = featureFlags,
                    endpointService = endpointService,
                    stateFlow = stateFlow,
                    resourceProvider = resourceProvider,
                    navigator = navigator,
                    configStore = configStore,
                )
            modelClass.isAssignableFrom(SpotlightViewModel::class.java) ->
                SpotlightViewModel(logger)
            modelClass.isAssignableFrom(ActionViewModel::class.java) ->
                ActionViewModel(
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(HomeBlockExplanationViewModel::class.java) ->
                HomeBlockExplanationViewModel(logger = logger)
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
                    sessionStore = sessionStore,
                    naviConstructor = navigator,
                    logger = logger,
                    endpointService = endpointService,
                    resourceProvider = resourceProvider,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(SettingsVerifyAgeViewModel::class.java) ->
                SettingsVerifyAgeViewModel(
                    logger = logger,
                    sessionStore = sessionStore,
                    stateFlow = stateFlow,
                )
            // storage is the base-class member. The factory's secureStorage parameter is not a
            // property and reaches this view model only through the base class.
            modelClass.isAssignableFrom(VerifyAgeViewModel::class.java) ->
                VerifyAgeViewModel(
                    logger = logger,
                    storage = storage,
                    resourceProvider = resourceProvider,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(FenvoRaViewModel::class.java) ->
                FenvoRaViewModel(
                    logger = logger,
                    sessionStore = sessionStore,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(ReadBarcodeViewModel::class.java) ->
                ReadBarcodeViewModel(
                    logger = logger,
                    sessionStore = sessionStore,
                    userRepository = userRepository,
                    resourceProvider = resourceProvider,
                )
            modelClass.isAssignableFrom(ScanTicketLoginViewModel::class.java) ->
                ScanTicketLoginViewModel(
                    logger = logger,
                    sessionStore = sessionStore,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(Auth0LoginViewModel::class.java) ->
                Auth0LoginViewModel(
                    context = context,
                    resourceProvider = resourceProvider,
                    endpointService = endpointService,
                    sessionStore = sessionStore,
                    timeProvider = timeProvider,
                    stateFlow = stateFlow,
                )
            modelClass.isAssignableFrom(NotificationMigrationViewModel::class.java) ->
                NotificationMigrationViewModel(
                    logger = logger,
                    notifier = notifier,
                )
            else -> throw IllegalArgumentException("NeedsVerification ViewModel class: " + modelClass.name)
        } as T
    }
}
