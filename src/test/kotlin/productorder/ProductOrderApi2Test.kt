/*
 * Tests the retail-ticket API. A scanned ticket is listed for an anonymous id, moved to a player
 * with associate, and deleted, and its winnings are checked against the published draw's results.
 */
package productorder

import app.draw.DrawRepository
import app.draw.DrawStatus
import backend.BackendTest
import backend.DrawArea
import java.util.UUID
import model.AssociateRequest
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** Paper tickets through the retail-ticket API: scanned, kept per user, moved to the player, deleted, and their results. */
@RunWith(RobolectricTestRunner::class)
class ProductOrderApi2Test : BackendTest() {
    private val api by lazy { ProductOrderApi2(endpointService, client) }
    /**
     * A fresh anonymous id for each test instance, so listings hold only the tickets this test
     * scanned.
     */
    private val anonymous = UUID.randomUUID().toString()
    private val published get() = DrawArea.draws.last { it.isPublished }

    /**
     * The code starts with the first 8 characters of the draw id, then the ticket number, then a
     * fixed tail.
     */
    private fun scan(draw: DrawArea.Draw, number: String) =
        await(api.addTicket(anonymous, null, retailTicketAddRequest = RetailTicketAddRequest(draw.id.take(8) + number + "000123000000000001")))

    @Test
    fun aScannedTicketIsKeptMovedToThePlayerAndDeleted() {
        val added = scan(published, "123456")
        assertEquals(published.id, added.draw!!.drawId)
        val ticketId = added.retailTicketsResult!!.retailTicketId!!
        assertEquals(listOf(ticketId), await(api.getMyProductOrdersForAnonymousUsers(anonymous, published.id)).retailTicketResults!!.map { it.retailTicketId })

        await(api.associate("player-1", AssociateRequest(anonymous)))
        assertEquals(listOf("123456"), await(api.getMyProductOrdersForPlayer("player-1", published.id)).retailTicketResults!!.map { it.ticketNumber })
        // After associate the anonymous id's list is empty, so the ticket moved rather than being
        // copied.
        assertEquals(0, await(api.getMyProductOrdersForAnonymousUsers(anonymous, published.id)).retailTicketResults!!.size)

        await(api.deleteTicket(null, "player-1", ticketId))
        assertEquals(0, await(api.getMyProductOrdersForPlayer("player-1", published.id)).retailTicketResults!!.size)
    }

    /** A ticket wins the prize of the best category of its draw's result that its number fits; before the draw, none. */
    @Test
    fun aTicketWinsTheBestCategoryOfItsDrawThatItsNumberFits() {
        val categories = await(DrawRepository(endpointService, client).getDrawResults(listOf(MsDraw(published.id, ZonedDateTime.now(), DrawStatus.Published)))).single().result!!
        val winning = categories.single { it.prizeSchemeCategoryMarketingVersion == "MAIN PRIZE" }.winPattern!!
        // Keeps the main prize's last three digits, shifts its third digit and sets the first two
        // to 0; pattern 123456 gives 004456, which misses the main prize.
        val number = "00" + (winning[2] - '0' + 1) % 10 + winning.takeLast(3)
        // The expected prize is the highest winningsPerTicket among categories whose pattern
        // matches the number at every position that is not a dash.
        val expected = categories.filter { c -> c.winPattern!!.withIndex().all { (i, ch) -> ch == '-' || ch == number[i] } }.maxOf { it.winningsPerTicket!! }

        assertEquals(expected, scan(published, number).retailTicketsResult!!.regularWinnings)
        // The next open draw has no result yet, so its ticket has no winnings.
        assertNull(scan(DrawArea.nextOpenDraw()!!, number).retailTicketsResult!!.regularWinnings)
    }
}
