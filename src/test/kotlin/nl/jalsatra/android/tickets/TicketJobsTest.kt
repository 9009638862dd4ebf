package nl.jalsatra.android.tickets

import app.account.AuthenticationApi2
import app.factory.ClientRepositoryFactory
import app.factory.RepositoryFactory
import backend.BackendTest
import backend.DrawArea
import backend.TicketArea
import inject.ApiModule
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import repository.DrawRepository
import repository.ProductOrderRepository

/** The ticket jobs' view models, built from the app graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest : BackendTest() {
    private val c by lazy { NloApplication.component }
    private val orders by lazy {
        RepositoryFactory(ApiModule(), c.cachedHttpClientProvider, c.sessionServiceProvider, c.endpointServiceProvider, c.barcodeServiceProvider, 0).get() as ProductOrderRepository
    }
    private val draws by lazy {
        ClientRepositoryFactory(ApiModule(), c.cachedHttpClientProvider, c.endpointServiceProvider, c.fileLoadServiceProvider).get() as DrawRepository
    }

    private fun scanner() = ScanTicketViewModel(
        app, c.analyticsServiceProvider.get(), c.sessionServiceProvider.get(), c.scanRepositoryProvider.get(), c.hintServiceProvider.get(),
        orders, draws, c.cacheConfigProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get(), c.barcodeServiceProvider.get(),
    )

    /** The app config, as the start fetches it. */
    @Before
    fun fetchConfig() {
        await(c.configServiceProvider.get().fetchConfig())
    }

    /** Runs the main looper until [done] holds. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
    }

    private fun barcode(draw: DrawArea.Draw, number: String) = draw.id.take(8) + number + "000123" + "000000000001" + "00000"

    /** A barcode of another length than 37 or 57 digits is refused with the code's message (adding one: ScanTicketScreenTest). */
    @Test
    fun aBarcodeOfAnotherLengthIsRefused() {
        val scan = scanner()
        scan.scanBarcode(barcode(DrawArea.draws.last { it.isPublished }, "123456").take(32))
        assertEquals("Unknown barcode", scan.errorEvent.value!!.errorMessage)
        assertEquals(0, TicketArea.tickets.size)
    }

    /** My tickets lists the open draws (and the last published one) with the tickets the user has in each. */
    @Test
    fun myTicketsListsTheScannedTicketUnderItsDraw() {
        val next = DrawArea.nextOpenDraw()!!
        settle(scanner().apply { scanBarcode(barcode(next, "654321")) }.let { s -> { s.ticketResults.value != null } })
        val model = MyTicketsViewModel(
            app, c.analyticsServiceProvider.get(), c.tokenServiceProvider.get(), c.endpointServiceProvider.get(), c.productRepositoryProvider.get(),
            c.sessionServiceProvider.get(), c.hintServiceProvider.get(), c.scanRepositoryProvider.get(), c.configCallProvider.get(), draws,
            c.checkedDrawResultsStoreProvider.get(), orders, c.subscriptionRequestFactoryProvider.get(), c.errorMapperProvider.get(),
        )

        model.updateDrawsPerTicket()
        settle { model.isLoading.value == false }

        val overviews = model.myProductOrders.value!!
        assertEquals(listOf("654321"), overviews.single { it.draw.identifier == next.id }.tickets.map { it.ticketNumber })
        assertEquals(true, model.hasTickets.value)
        assertEquals(true, overviews.filter { it.draw.identifier != next.id }.all { it.tickets.isEmpty() })
    }

    /** After login, the tickets scanned while logged out become the player's. */
    @Test
    fun anonymousTicketsAreAssociatedWithThePlayerAfterLogin() {
        val published = DrawArea.draws.last { it.isPublished }
        settle(scanner().apply { scanBarcode(barcode(published, "111222")) }.let { s -> { s.ticketResults.value != null } })
        val session = c.sessionServiceProvider.get()
        val login = await(AuthenticationApi2(endpointService, client).loginWithSecret(MobileLoginRequest("speler@example.nl", "Miljoenen-Test-1", "s")))
        session.startSession(login.accessToken!!, login.playerId, 0)

        ProductOrdersViewModel(
            session, c.tokenServiceProvider.get(), c.configStoreProvider.get(), orders, c.checkedDrawResultsStoreProvider.get(),
            c.analyticsServiceProvider.get(), c.endpointServiceProvider.get(), c.errorMapperProvider.get(), c.configCallProvider.get(),
        ).associateAnonymousTickets()
        settle { TicketArea.tickets.single().owner == "player:10001" }

        assertEquals("player:10001", TicketArea.tickets.single().owner)
    }
}
