package nl.jalsatra.android.play

import app.databinding.TicketListBinding
import app.util.DateUtils
import nl.jalsatra.miljoenenspel.R
import backend.BackendTest
import backend.DrawArea
import backend.PlayerArea
import backend.TicketArea
import helpers.formatDrawDate
import java.time.ZonedDateTime
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.play.overview.OverviewFragment
import nl.jalsatra.android.play.success.OrderSuccessActivity
import nl.jalsatra.android.user.openHome
import nl.jalsatra.android.user.opens
import nl.jalsatra.android.user.settle
import nl.jalsatra.android.user.showing
import nl.jalsatra.android.user.signedInPlayer
import behavior.flags.BehaviorFlag
import behavior.flags.BehaviorResolver
import behavior.flags.BehaviorSource
import behavior.flags.GlobalFlag
import org.junit.After
import org.junit.Assert.assertEquals
import productorder.MockOrders
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.nextScreen
import start.startActivity
import subscription.SubscriptionFragment
import zentarex.ClosedDrawDialogFragment

/** The buying jobs as a signed-in player does them: from Home's play link to the play screen and on, checked on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayScreensTest : BackendTest() {

    /** Home's play link, as the player taps it: the play screen it opens, its open draws loaded. */
    private fun playFromHome(): PlayActivity {
        signedInPlayer()
        val home = openHome()
        home.showing<HomeFragment>().binding.bannerBinding.choiceLabel.performClick()
        val play = home.opens() as PlayActivity
        settle { play.accountSummary.draws.value != null }
        return play
    }

    /** Checks participation on the play screen and taps the overview's checkout twice, once the order may be placed. */
    private fun checkOut(play: PlayActivity): OverviewFragment {
        play.binding.button.performClick()
        val overview = play.showing<OverviewFragment>()
        settle { overview.viewModel.statusData.value === OrderStatus.AllOk }
        overview.binding.buttonContainer.performClick()
        overview.binding.buttonContainer.performClick()
        return overview
    }

    private fun quantity(plural: Int, count: Int) = app.resources.getQuantityString(plural, count, count)

    @After
    fun dropFlags() = BehaviorResolver.sources.clear()

    /**
     * The five-draw series and a second ticket chosen at the config's ticket price, participation checked,
     * the overview's checkout tapped twice: the orders are placed and paid, and the success screen shows their cards and
     * counts.
     */
    @Test
    fun ticketsChosenOnThePlayScreenAreOrderedFromTheOverview() {
        val play = playFromHome()
        play.binding.whole.performClick()
        play.binding.playContent.secondaryButton.performClick()
        play.playViewModel.ticketPriceText.observeForever {}
        assertEquals("€2,50", play.playViewModel.ticketPriceText.value)
        val overview = checkOut(play)
        // The play bar: the ticket count, the total for them and the first and last of the five draws' dates.
        val dates = play.playViewModel.draws.value!!.map { it.drawDateTime.formatDrawDate() }
        assertEquals(listOf(quantity(R.plurals.CheckOut_Tickets_COPY, 2), "€5,00", "${dates.first()} - ${dates.last()}"),
            overview.binding.playBar.run { listOf(fourthText, secondText, thirdText) }.map { it.text.toString() })

        val success = startActivity(nextScreen(play)!!) as OrderSuccessActivity
        val orders = TicketArea.orders.values.sortedBy { it.draw.time }
        assertEquals(DrawArea.nextOpenDraw()!!.id to 5, orders.first().draw.id to orders.size)
        assertEquals(List(5) { 2 }, orders.map { order -> TicketArea.tickets.count { it.order == order } })
        assertEquals(List(5) { 2 * TicketArea.ticketPriceCents }, PlayerArea.charges.map { it.cents })
        settle { success.binding.ticketList.adapter?.itemCount == 5 && success.binding.ticketList.childCount > 0 }
        val title = "Trekking " + DateUtils.formatDate(play.accountSummary.draws.value!!.first().drawDateTime)
        assertEquals(title, (success.binding.ticketList.getChildAt(0).getTag(R.id.dataBinding) as TicketListBinding).subtitleText.text)
        assertEquals(quantity(R.plurals.CheckOut_Draws_COPY, 5) to quantity(R.plurals.CheckOut_Tickets_COPY, 2),
            success.binding.dateText.text.toString() to success.binding.hintText.text.toString())
    }

    /** The subscription option, the agreement ticked and continue tapped: the subscription is stored for the ticket count. */
    @Test
    fun aSubscriptionIsTakenOutFromThePlayScreen() {
        val play = playFromHome()
        play.binding.split.performClick()
        play.binding.playContent.secondaryButton.performClick()
        play.binding.button.performClick()
        val overview = play.showing<SubscriptionFragment>()
        // The card and the play bar: the config's ticket price, the amount per draw for two tickets, the first draw.
        settle { overview.binding.subscriptionCard.isShown }
        assertEquals(listOf(app.getString(R.string.play_subscription_ticket_subtitle, "€2,50"),
            app.resources.getQuantityString(R.plurals.Subscription_Payment_CollectionPaymentDetails_COPY, 2, "€5,00", 2),
            "€5,00", play.accountSummary.draws.value!!.first().drawDateTime.formatDrawDate()),
            overview.binding.run { listOf(priceText, periodText, includedFooterBinding.secondText, includedFooterBinding.thirdText) }.map { it.text.toString() })

        overview.binding.autoRenewCheckBox.performClick()
        settle { overview.binding.continueButton.isEnabled }
        overview.binding.continueButton.performClick()

        val success = startActivity(nextScreen(play)!!) as OrderSuccessActivity
        assertEquals(2, TicketArea.subscriptions.single().items)
        assertEquals(quantity(R.plurals.CheckOut_Tickets_COPY, 2), success.binding.hintText.text.toString())
    }

    /** With the mock-data flag on, the order is placed by the app's mock order client, without the server. */
    @Test
    fun withMockDataTheOrderIsPlacedWithoutTheServer() {
        BehaviorResolver.sources += object : BehaviorSource {
            override val order = Int.MAX_VALUE
            override fun containsFlag(flag: BehaviorFlag) = flag == GlobalFlag.USE_MOCK_DATA
            override fun getFlagValue(flag: BehaviorFlag) = true
        }
        MockOrders.placed.clear()
        val play = playFromHome()
        val overview = checkOut(play)

        assertEquals(play.accountSummary.draws.value!!.first().drawDateTime.formatDrawDate(), overview.binding.playBar.thirdText.text.toString())
        assertEquals(OrderSuccessActivity::class.java.name, nextScreen(play)!!.component!!.className)
        assertEquals(listOf(play.accountSummary.draws.value!!.first().identifier), MockOrders.placed.map { it.draw.identifier })
        assertEquals(emptyMap<String, Any>(), TicketArea.orders)
    }

    /** A draw's play link (a ticket row's, Home's) opens the play screen on that draw. */
    @Test
    fun aDrawsPlayLinkOpensThePlayScreenOnThatDraw() {
        val home = openHome()
        val second = DrawArea.draws.filter { it.status == "OPEN_FOR_SALES" }[1].id
        val play = startActivity(PlayActivity.IntentFactory.createIntent(home, null, second)) as PlayActivity
        settle { play.accountSummary.draws.value != null }
        assertEquals(second, play.accountSummary.draws.value!!.first().identifier)
    }

    /** Sales of the shown draw close while the play screen is open: the dialog says so, and its refresh shows the next draw. */
    @Test
    fun salesClosingOnThePlayScreenOfferTheNextDraw() {
        val closing = DrawArea.addDraw(ZonedDateTime.now().plusMinutes(7)).id
        val play = playFromHome()
        assertEquals(closing, play.accountSummary.draws.value!!.first().identifier)

        shadowOf(play.mainLooper).idleFor(java.time.Duration.ofMinutes(3))
        val dialog = play.supportFragmentManager.findFragmentByTag("close_draw_dialog") as ClosedDrawDialogFragment
        DrawArea.addDraw(ZonedDateTime.now().minusMinutes(1))
        dialog.binding.actionButton.performClick()
        settle { play.accountSummary.draws.value!!.first().identifier != closing }

        assertEquals(DrawArea.nextOpenDraw()!!.id, play.accountSummary.draws.value!!.first().identifier)
    }
}
