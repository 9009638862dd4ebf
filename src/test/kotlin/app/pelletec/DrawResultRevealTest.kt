/*
 * Walks the result reveal from the home screen: sign in, add a winning ticket to the backend's
 * ticket data, open My tickets, tap the drawn ticket, tap the check-result row of the overview,
 * then wait for DrawResultFragment to show its prize. Lists are laid out through row so the view
 * holders to click exist, and each step waits with settle on a condition that the app's
 * asynchronous work must make true.
 */
package app.pelletec

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ticketresult.TicketsResultOverviewAdapter
import app.tickets.TicketListFragment
import app.tickets.TicketsAdapter
import backend.BackendTest
import backend.DrawArea
import backend.TicketArea
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import nl.jalsatra.android.user.PASSWORD
import nl.jalsatra.android.user.USER
import nl.jalsatra.android.user.openAccountTab
import nl.jalsatra.android.user.opens
import nl.jalsatra.android.user.session
import nl.jalsatra.android.user.settle
import nl.jalsatra.android.user.showing
import nl.jalsatra.miljoenenspel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result reveal, from the launcher: My tickets -> a drawn ticket's results -> the reveal ends on its prize. */
@RunWith(RobolectricTestRunner::class)
class DrawResultRevealTest : BackendTest() {
    /** The row the list shows at [position], laid out on a phone-sized screen. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // Scrolling first and laying out on a 1080 px wide, 20000 px tall area creates the holder
        // for position; without a layout findViewHolderForAdapterPosition returns null and the !!
        // throws.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun aWinningTicketsRevealEndsOnTheMainPrize() {
        var signedIn = false
        // Only a completed login flips signedIn, which the next settle waits on.
        session.login(USER, PASSWORD, "12345").subscribeBy(onComplete = { signedIn = true })
        settle { signedIn }
        val drawn = DrawArea.draws.last { it.isPublished }
        // Barcode: the draw id's first 8 characters, the winning number and 000123, right-padded
        // with '0' to 37 characters; padEnd leaves a longer string as it is.
        val barcode = (drawn.id.take(8) + drawn.winningNumber + "000123").padEnd(37, '0')
        // The ticket plays the draw's own winning number, so every digit matches.
        TicketArea.tickets += TicketArea.Ticket("RT-1", drawn, drawn.winningNumber, "player:10001", "TERMINAL", barcode, "000123")
        val home = openAccountTab().requireActivity() as HomeActivity
        home.binding.bottomNavigation.findViewById<View>(R.id.navigation_my_tickets).performClick()
        val list = home.showing<TicketListFragment>().binding.recyclerView
        var at = -1
        // Polls until the adapter lists a published ticket, keeping its index in at; -1 means none
        // yet.
        settle { at = (list.adapter as TicketsAdapter).currentList.indexOfFirst { it is TicketsAdapter.TicketsPublishedItem }; at >= 0 }
        (list.row(at) as TicketsAdapter.TicketsPublishedViewHolder).binding.contentCard.contentLayout.performClick()
        val overview = home.opens() as TicketsResultOverviewActivity
        val rows = overview.binding.ticketOverviewList
        settle { (rows.adapter as TicketsResultOverviewAdapter).currentList.any { it is TicketsResultOverviewAdapter.CheckDrawResult } }
        val check = (rows.adapter as TicketsResultOverviewAdapter).currentList.indexOfFirst { it is TicketsResultOverviewAdapter.CheckDrawResult }
        (rows.row(check) as TicketsResultOverviewAdapter.CheckDrawResultHolder).binding.actionButton.performClick()
        var reveal: DrawResultFragment? = null
        // Looks in fragment_holder on each pass until it holds a DrawResultFragment.
        settle { reveal = overview.supportFragmentManager.findFragmentById(R.id.fragment_holder) as? DrawResultFragment; reveal != null }
        val shown = reveal!!.binding
        // Robolectric never marks a window shown, and Lottie waits for it: the prize slot and confetti show, as on a phone.
        val lottie = listOf(shown.animationView1, shown.animationView2)
        // The visibility call is repeated on every pass; the wait ends once the scroll view is
        // visible and label1 has text.
        settle { lottie.forEach { it.onVisibilityAggregated(true) }; shown.scrollView.visibility == View.VISIBLE && shown.label1.text.isNotEmpty() }
        // Six matching digits win the main prize, 100_000_000 cents in the stand-in: the one-million reveal.
        assertEquals(100_000_000L, DrawArea.prize(drawn, drawn.winningNumber)!!.second)
        // 100_000_000 cents is one million euros, shown with dots between thousands and ,- for no
        // cents.
        assertEquals("€1.000.000,-", shown.label1.text.toString())
        assertEquals(View.VISIBLE, shown.label1.visibility)
        // The prize list shows a single row.
        assertEquals(1, shown.recyclerView.adapter!!.itemCount)
    }
}
