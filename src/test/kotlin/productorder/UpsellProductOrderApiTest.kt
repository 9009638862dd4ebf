/*
 * Tests buying and verifying ticket orders with UpsellProductOrderApi against the backend's draws
 * and tickets. A purchase is checked by recording the wallet charges TicketArea makes and
 * comparing them with the tickets it created. Verification is checked against a draw whose sales
 * are closed.
 */
package productorder

import app.draw.DrawStatus
import backend.BackendTest
import backend.DrawArea
import backend.TicketArea
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.ZonedDateTime
import repository.RepositoryErrors
import start.collectingUndeliveredErrors

/** Buying tickets through the product-order API: the order becomes tickets of the draw, paid from the wallet. */
@RunWith(RobolectricTestRunner::class)
class UpsellProductOrderApiTest : BackendTest() {
    private val api by lazy { UpsellProductOrderApi(endpointService, client) }
    /**
     * TicketArea is shared across tests, so its charge function is saved here and put back after
     * each test.
     */
    private val defaultCharge = TicketArea.chargeWallet
    /**
     * A getter, so each use orders from whatever draw is open next at that moment.
     */
    private val order get() = DrawArea.nextOpenDraw()!!.let { ProductOrder(1, listOf(MsDraw(it.id, ZonedDateTime.now(), DrawStatus.OpenForSales)), 2, 250) }

    @After
    fun restoreWallet() {
        TicketArea.chargeWallet = defaultCharge
    }

    @Test
    fun anOrderBecomesTicketsOfItsDrawPaidFromTheWallet() {
        val charged = mutableListOf<Pair<String?, Long>>()
        TicketArea.chargeWallet = { token, cents -> charged += token to cents; true }

        val created = await(api.purchase("token-1", order)).single()

        assertEquals(listOf("token-1" to 2 * TicketArea.ticketPriceCents), charged)
        assertEquals(2 * TicketArea.ticketPriceCents, created.price.toLong())
        val sold = TicketArea.tickets.filter { it.order?.id == created.productOrderId }
        assertEquals(sold.map { it.number }, created.receivedTickets.flatMap { it.ticketNumbers!!.toList() })
        // Every sold ticket belongs to the next open draw, compared by identity, and to the player
        // the token stands for.
        assertTrue(sold.all { it.draw === DrawArea.nextOpenDraw() && it.owner == "player:token-1" })
    }

    /** Verification refuses an order for a draw whose sales have closed. */
    @Test
    fun anOrderForAClosedDrawIsRefusedAtVerification() {
        val closed = DrawArea.draws.last { it.isPublished }
        val order = ProductOrder(1, listOf(MsDraw(closed.id, ZonedDateTime.now(), DrawStatus.Published)), 1, 250)

        val error = runCatching { await(api.verifyMjs("token-1", order)) }.exceptionOrNull()

        // The refusal surfaces as a MessageError whose text names the closed sales.
        assertTrue(error is RepositoryErrors.MessageError && error.message!!.contains("is closed for sales"))
    }

    /** Two refused draws fail the verification once; the second refusal reaches no one. */
    @Test
    fun twoRefusedDrawsFailTheVerificationOnce() {
        val closed = DrawArea.draws.last { it.isPublished }.let { MsDraw(it.id, ZonedDateTime.now(), DrawStatus.Published) }
        collectingUndeliveredErrors { thrown ->
            val error = runCatching { await(api.verifyMjs("token-1", ProductOrder(2, listOf(closed, closed), 1, 250))) }.exceptionOrNull()
            assertTrue(error is RepositoryErrors.MessageError)
            // A hundred looper runs about 10 ms apart give a late second refusal time to be
            // collected before the check.
            repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            assertEquals(emptyList<Throwable>(), thrown)
        }
    }
}
