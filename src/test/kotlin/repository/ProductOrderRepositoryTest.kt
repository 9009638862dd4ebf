package repository

import analytics.AnalyticsTracker
import app.account.AuthenticationApi2
import app.account.WalletRepository
import app.draw.DrawStatus
import app.util.AnalyticsService
import app.util.BarcodeService
import app.util.EncryptionService
import app.util.SecureStorage
import app.util.SessionService
import backend.BackendTest
import backend.DrawArea
import backend.TicketArea
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import data.cache.DrawDao
import data.cache.PaymentDao
import java.math.BigDecimal
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import order.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import productorder.ProductOrderApi2
import productorder.UpsellProductOrderApi
import services.EventBus

/** The player's orders and scanned tickets through the product-order repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductOrderRepositoryTest : BackendTest() {
    /** The response cache's table, kept in memory. */
    private class Rows : PaymentDao {
        /**
         * Keyed by draw id, so a second insert for the same draw replaces the first; a null id is
         * an ordinary key here.
         */
        val rows = mutableMapOf<String?, CachedMyCombinedRetailDrawResultsResponse>()
        /**
         * Reports 1 as the row id whatever was stored.
         */
        override suspend fun insert(value: CachedMyCombinedRetailDrawResultsResponse): Long { rows[value.drawId] = value; return 1 }
        override suspend fun deleteById(drawId: String?) { rows.remove(drawId) }
        override suspend fun deleteAll() = rows.clear()
        override suspend fun getById(drawId: String?) = rows[drawId]
    }

    /**
     * Stores nothing: an insert reports 0 and every lookup is a miss.
     */
    private object NoParticipation : DrawDao {
        override suspend fun insert(value: CachedSubscriptionParticipationAndPaymentStatusResponse) = 0L
        override suspend fun deleteAll() {}
        override suspend fun getByDrawIdsList(drawIdsList: String): CachedSubscriptionParticipationAndPaymentStatusResponse? = null
    }

    /**
     * Lazy, so it is built on first use inside a test, after Robolectric has set up the app. The
     * repository below receives this same object, so startSession in a test applies to the
     * repository's calls.
     */
    private val session by lazy { SessionService(app, SecureStorage(app), AnalyticsService(AnalyticsTracker(app), EventBus()), EncryptionService(app)) }
    private val repository by lazy {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val cache = BarcodeService(Rows(), NoParticipation, moshi)
        ProductOrderRepository(ProductOrderApi2(endpointService, client), OrderApi(endpointService, client), session, cache, UpsellProductOrderApi(endpointService, client))
    }

    private fun msDraw(d: DrawArea.Draw) = MsDraw(d.id, ZonedDateTime.now(), DrawStatus.OpenForSales)

    @Test
    fun anOrderBecomesThePlayersTicketsAndIsPaidFromTheWallet() {
        val login = await(AuthenticationApi2(endpointService, client).loginWithSecret(MobileLoginRequest("speler@example.nl", "Miljoenen-Test-1", "s")))
        // Starting the session on the shared instance is what makes the repository's later calls
        // run as this player.
        session.startSession(login.accessToken!!, login.playerId, 0)
        val wallet = WalletRepository(endpointService, client)
        val before = await(wallet.getBalance(login.accessToken!!)).balance!!
        val draw = DrawArea.nextOpenDraw()!!

        await(repository.mjsVerifier.purchase(login.accessToken!!, ProductOrder(1, listOf(msDraw(draw)), 2, TicketArea.ticketPriceCents)))

        // Filters by identity (===) against the draw object taken above. Both sides are sorted
        // before comparing, so the order in which either lists its tickets does not matter.
        val numbers = TicketArea.tickets.filter { it.draw === draw }.map { it.number }
        assertEquals(numbers.sorted(), await(repository.getMyProductOrders(msDraw(draw))).tickets.map { it.ticketNumber }.sorted())
        assertEquals(before - BigDecimal("5.00"), await(wallet.getBalance(login.accessToken!!)).balance)
    }

    /** Logged out, a scanned paper ticket is kept under the installation's anonymous id and listed for its draw. */
    @Test
    fun aScannedTicketIsListedForTheAnonymousUser() {
        val published = DrawArea.draws.last { it.isPublished }
        // Built from the first eight characters of the draw id and fixed digit groups (8+6+6+12+5
        // = 37 characters). The first fixed group, 123456, is the ticket number both assertions
        // expect.
        val barcode = published.id.take(8) + "123456" + "000123" + "000000000001" + "00000"

        // No session is started in this test, so the lookup runs logged out.
        val scanned = await(repository.getProductOrderForBarcode(barcode)).productOrderOverview

        assertEquals(listOf("123456"), scanned.tickets.map { it.ticketNumber })
        // The second check shows the scan was kept, since the draw's own order list now holds the
        // same ticket.
        assertEquals(listOf("123456"), await(repository.getMyProductOrders(msDraw(published))).tickets.map { it.ticketNumber })
    }
}
