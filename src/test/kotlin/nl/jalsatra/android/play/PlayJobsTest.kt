package nl.jalsatra.android.play

import account.AccountSummary
import app.account.AuthenticationApi2
import app.account.WalletRepository
import app.draw.DrawStatus
import app.factory.ClientRepositoryFactory
import app.factory.RepositoryFactory
import app.mitevex.PurchaseErrorHandler
import app.mitevex.UpsellResponseHandler
import app.util2.observeIoThenMainSingle
import backend.BackendTest
import backend.CmsArea
import backend.DrawArea
import backend.PlayerArea
import backend.TicketArea
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import behavior.flags.BehaviorFlag
import behavior.flags.BehaviorSource
import format.Formats
import inject.ApiModule
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.user.browse
import nl.jalsatra.android.user.openAccountTab
import nl.jalsatra.android.user.signedInPlayer
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.play.overview.BaseOverviewViewModel.CheckoutState
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel
import nl.jalsatra.android.play.overview.OverviewViewModel
import nl.jalsatra.miljoenenspel.R
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import nl.jalsatra.android.payment.DepositActivity
import org.junit.After
import org.robolectric.Robolectric
import start.nextScreen
import start.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.ZonedDateTime
import productorder.MockOrders
import productorder.MockUpsellProductOrderApi
import repository.DrawRepository
import repository.ProductOrderRepository

/**
 * The play and buy rules and the jobs with no screen path yet, through their view models built from the app graph,
 * against the backend stand-in (the screen paths are in PlayScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class PlayJobsTest : BackendTest() {
    private val c by lazy { NloApplication.component }
    private val session by lazy { c.sessionServiceProvider.get() }
    /**
     * Built through RepositoryFactory with the graph's providers and cast to
     * ProductOrderRepository. It is lazy, so in the mock-data test the flag source is added before
     * the repository is first built.
     */
    private val orders by lazy {
        RepositoryFactory(ApiModule(), c.cachedHttpClientProvider, c.sessionServiceProvider, c.endpointServiceProvider, c.barcodeServiceProvider, 0).get() as ProductOrderRepository
    }
    private val draws by lazy {
        ClientRepositoryFactory(ApiModule(), c.cachedHttpClientProvider, c.endpointServiceProvider, c.fileLoadServiceProvider).get() as DrawRepository
    }

    @After
    fun dropFlags() {
        // sources is global, so a flag source added by one test would otherwise stay in effect for
        // the tests after it.
        BehaviorResolver.sources.clear()
    }

    private fun fetchConfig() = await(c.configServiceProvider.get().fetchConfig())

    /**
     * Unlike await, settle does not fail on timeout. The assertions after it catch a condition
     * that never held.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
    }

    private fun login(): String {
        val login = await(AuthenticationApi2(endpointService, client).loginWithSecret(MobileLoginRequest("speler@example.nl", "Miljoenen-Test-1", "s")))
        session.startSession(login.accessToken!!, login.playerId, 0)
        return login.accessToken!!
    }

    private fun balance(token: String) = await(WalletRepository(endpointService, client).getBalance(token)).balance!!

    /**
     * The draw time is parsed from its string form. Every draw is given status OpenForSales,
     * whatever its status in DrawArea.
     */
    private fun msDraw(d: DrawArea.Draw) = MsDraw(d.id, d.time.let { ZonedDateTime.parse(it.toString()) }, DrawStatus.OpenForSales)

    /**
     * Open draws in DrawArea's order. The selection is expected to list the first five of them.
     */
    private fun openDraws() = DrawArea.draws.filter { it.status == "OPEN_FOR_SALES" }

    private fun play() = PlayViewModel(
        app, c.configCallProvider.get(), c.subscriptionRequestFactoryProvider.get(), orders, c.localDepositRepositoryProvider.get(),
        c.cmsRepository2Provider.get(), draws, session, c.hintServiceProvider.get(), c.analyticsServiceProvider.get(), c.appServiceProvider.get(),
    )

    private fun overview(order: ProductOrder) = OverviewViewModel(
        c.analyticsServiceProvider.get(), orders, c.depositRedirectRepositoryProvider.get(), c.errorMapperProvider.get(), session, app,
    ).apply { this.order = order }

    /** The overview's second checkout click, as OverviewFragment places the order. */
    private fun checkout(overview: OverviewViewModel) {
        // The subscription is added to the view model's disposables, and success and error go to
        // UpsellResponseHandler and PurchaseErrorHandler.
        overview.disposables.add(
            orders.mjsVerifier.purchase(session.accessToken()!!, overview.getProductOrder()).observeIoThenMainSingle()
                .subscribeBy(onSuccess = UpsellResponseHandler(overview), onError = PurchaseErrorHandler(overview)),
        )
        // Waits for either outcome, an order placed or an error set.
        settle { overview.statusData.value is OrderStatus.Ordered || overview.errorData.value != null }
    }

    /** The open draws are listed, the ticket count kept within the order limit, and login and age check asked for. */
    @Test
    fun theOpenDrawsAreListedAndTheStepsBeforeTheOverviewApplied() {
        @Suppress("UNCHECKED_CAST")
        val features = (CmsArea.config["features"] as Map<String, Any?>)
        // Mandatory age verification is switched on in the CMS config before the fetch, so the
        // play model asks for it once a user is loaded.
        CmsArea.config["features"] = features + ("ageVerification" to mapOf("mandatory" to true))
        fetchConfig()
        val selection = AccountSummary(app, draws, c.productRepositoryProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get())
        selection.loadDraws()
        settle { selection.draws.value != null }
        assertEquals(openDraws().take(5).map { it.id }, selection.draws.value!!.map { it.identifier })

        val model = play()
        model.canBuy.observeForever {}
        // 11 is over the limit of 10 in the warning, while 3 and 10 are allowed. The looper is
        // idled once so the derived canBuy and warning update.
        model.drawCount.value = 11
        ShadowLooper.idleMainLooper()
        assertEquals(false, model.canBuy.value)
        assertEquals(app.getString(R.string.buy_warning_max_tickets_per_order, 10), model.buyWarning.value)
        model.drawCount.value = 3
        assertEquals(true, model.canBuy.value)
        model.drawCount.value = 10
        assertEquals(true, model.canBuy.value)

        val steps = mutableListOf<Boolean?>()
        // Each value of ageVerificationRequired is recorded. The fetch before login gives null,
        // and the fetch after login gives true under the mandatory setting.
        model.ageVerificationRequired.observeForever { steps += it }
        model.disposables.add(model.userRepository.fetchUser().subscribe(model::onUserLoaded, model::onUserLoadFailed))
        settle { steps.size == 1 }
        login()
        model.disposables.add(model.userRepository.fetchUser().subscribe(model::onUserLoaded, model::onUserLoadFailed))
        settle { steps.size == 2 }
        assertEquals(listOf(null, true), steps)
    }


    /** An order above the wallet is refused: the overview shows the balance disclaimer, and the server refuses what the wallet can't pay. */
    @Test
    fun anOrderAboveTheBalanceIsRefused() {
        fetchConfig()
        login()
        // An order over the first two open draws that is larger than the wallet holds.
        val overview = overview(ProductOrder(2, openDraws().take(2).map(::msDraw), 10, TicketArea.ticketPriceCents))
        overview.disclaimer.observeForever {}

        // purchase checks the order first. Once it is no longer Loading, the state is set as after
        // the first checkout click, which shows the disclaimer.
        overview.purchase()
        settle { overview.statusData.value != OrderStatus.Loading }
        overview.checkoutStateData.value = CheckoutState.DidPressCheckoutButtonOnce

        assertTrue(overview.statusData.value === OrderStatus.InsufficientBalance)
        assertEquals(app.getString(R.string.play_overview_checkout_balance_disclaimer), overview.disclaimer.value)
        checkout(overview)
        assertEquals(listOf(openDraws().first().id), TicketArea.orders.values.map { it.draw.id })
        assertEquals("Your balance is too low for this order", overview.errorData.value!!.errorMessage)

        // The balance is spent; the bonus pays an order it covers.
        val bonusPaid = overview(ProductOrder(1, listOf(msDraw(openDraws().first())), 2, TicketArea.ticketPriceCents))
        checkout(bonusPaid)
        assertTrue(bonusPaid.statusData.value is OrderStatus.Ordered)
    }

    /** The day limit the server answers becomes the overview's status. */
    @Test
    fun theDayLimitTheServerAnswersBlocksTheOrder() {
        fetchConfig()
        login()
        // A charge of 4900 cents made now counts toward today's spending, so the one-ticket order
        // below is answered as over the day limit.
        PlayerArea.charges += PlayerArea.Charge("10001", 4900, java.time.Instant.now())
        val overview = overview(ProductOrder(1, listOf(msDraw(DrawArea.nextOpenDraw()!!)), 1, TicketArea.ticketPriceCents))

        overview.purchase()
        settle { overview.statusData.value != OrderStatus.Loading }

        assertTrue(overview.statusData.value === OrderStatus.GamingDayLimitExceeded)
    }


    /** The promotion a link names is fetched and the subscription taken out with it. */
    @Test
    fun theLinkedPromotionIsAppliedToTheSubscription() {
        fetchConfig()
        login()
        val halfPrice = TicketArea.promotions.values.first { it.discountPercentage == 50f }
        val model = OverviewSubscriptionViewModel(
            c.analyticsServiceProvider.get(), c.subscriptionRequestFactoryProvider.get(), c.errorMapperProvider.get(), app, c.configCallProvider.get(),
        )
        model.countData.value = 1

        // The promotion is fetched by id through the config holder's repository. The subscription
        // is verified only after promotionData is set, so the promotion goes with it.
        model.applyPromotion(c.configHolderProvider.get().promotionRepository, halfPrice.id)
        settle { model.promotionData.value != null }
        model.verifySubscription()
        settle { model.orderStatusData.value is OrderStatus.Subscribed }

        assertEquals(listOf(halfPrice.name), TicketArea.subscriptions.single().promotions.map { it.name })
    }

    /** From the account tab's top-up: balance and methods shown, an amount and a bank chosen, the payment page opened, the return link's outcome shown. */
    @Test
    fun aDepositIsRequestedFromTheScreenAndItsReturnLinkShown() {
        signedInPlayer()
        val account = openAccountTab()
        settle { account.binding.btnTopUpBalance.isShown }
        account.binding.btnTopUpBalance.performClick()
        // The deposit screen is built from the intent the account tab started, so it gets the same
        // extras.
        val screen = Robolectric.buildActivity(DepositActivity::class.java, nextScreen(account.requireActivity())!!).setup()
        val deposit = screen.get()
        settle { deposit.viewModel.paymentReady.value == true }
        val root = deposit.window.decorView
        val shown = visibleTexts(root)
        // The shown texts are the assertion's message, so a failure reports what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("€30,00", "ABN AMRO", "ING", "VISA", "Mastercard")))

        // The first radio button selects the first deposit option, whose amount is checked against
        // the placed deposit below.
        allViews(root).filterIsInstance<RadioButton>().first().performClick()
        allViews(root).filterIsInstance<Button>().first { it.text == "ABN AMRO" }.performClick()
        val page = nextScreen(deposit)!!

        val placed = PlayerArea.deposits.values.single()
        // The page opened is the pending deposit's redirect URL. The placed deposit holds the
        // first option's amount in cents and is not yet paid.
        assertEquals(deposit.viewModel.pendingDeposit.value!!.redirectUrl.toString(), page.dataString)
        assertEquals(deposit.viewModel.depositOptions.value!!.first().toLong() to false, placed.cents to placed.paid)
        // The payment stand-in takes no payment: its page sends the player back to the app's link for a cancelled one.
        val id = deposit.viewModel.transaction.value!!.id
        assertEquals("example.sampleapp://deposit/cancel?id=$id", browse(page.dataString!!))
        // A new VIEW intent with the app's error link, as the payment page would send back, makes
        // the open screen show the error message.
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("example.sampleapp://deposit/error?id=$id")))
        assertTrue(visibleTexts(root).contains(app.getString(R.string.deposit_payment_status_error_message)))
    }

    /**
     * Every view under the given one, the view itself first, collected depth first.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** With mock data on, the order calls are answered without the server, and my orders list what was bought. */
    @Test
    fun mockDataAnswersTheOrderCallsWithoutTheServer() {
        // A source with order Int.MAX_VALUE that claims only USE_MOCK_DATA and answers true. It is
        // added before orders is first built.
        BehaviorResolver.sources += object : BehaviorSource {
            override val order = Int.MAX_VALUE
            override fun containsFlag(flag: BehaviorFlag) = flag == GlobalFlag.USE_MOCK_DATA
            override fun getFlagValue(flag: BehaviorFlag) = true
        }
        // The mock's record of placed orders is shared, so it is cleared before the purchase.
        session.startSession("mock-token", "10001", 0)
        val draw = msDraw(DrawArea.nextOpenDraw()!!)
        MockOrders.placed.clear()
        assertTrue(orders.mjsVerifier is MockUpsellProductOrderApi)

        val created = await(orders.mjsVerifier.purchase("mock-token", ProductOrder(1, listOf(draw), 2, 250))).single()
        val mine = await(orders.getMyProductOrders(draw)).tickets.map { it.ticketNumber }

        assertEquals(created.receivedTickets.flatMap { it.ticketNumbers!!.toList() }.sorted(), mine.sorted())
        assertTrue(TicketArea.orders.isEmpty())
    }
}
