package nl.jalsatra.android.tickets

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import kotlin.math.abs
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import app.ticketresult.CarouselAdapter
import app.ticketresult.TicketsResultOverviewAdapter
import app.tickets.BallDrawViewModel
import app.tickets.TicketListFragment
import app.tickets.TicketsAdapter
import backend.BackendTest
import backend.CmsArea
import backend.DrawArea
import backend.TicketArea
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import format.Formats
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import nl.jalsatra.android.user.PASSWORD
import nl.jalsatra.android.user.USER
import nl.jalsatra.android.user.openHome
import nl.jalsatra.android.user.openTab
import nl.jalsatra.android.user.opens
import nl.jalsatra.android.user.session
import nl.jalsatra.android.user.settle
import nl.jalsatra.miljoenenspel.R
import obvotia.ObvoTiaBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.startActivity
import start.visibleTexts

/** My tickets, a draw's ticket results and their check, and scanning a paper ticket, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class TicketScreensTest : BackendTest() {
    private val published by lazy { DrawArea.draws.last { it.isPublished } }
    private fun barcode(number: String, length: Int = 37) = (published.id.take(8) + number + "000123" + "0".repeat(40)).take(length)
    private val checked get() = NloApplication.component.checkedDrawResultsStoreProvider.get()

    private fun signIn() {
        var done = false
        session.login(USER, PASSWORD, "12345").subscribeBy(onComplete = { done = true })
        settle { done }
    }

    private fun qr(text: String): Bitmap {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    /** The row the list shows at [position], laid out on a phone-sized screen. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private val TicketsResultOverviewActivity.rows get() = (binding.ticketOverviewList.adapter as TicketsResultOverviewAdapter).currentList

    @Test
    fun myTicketsOpensADrawsResultsAndTheCheckMarksThemChecked() {
        signIn()
        TicketArea.tickets += TicketArea.Ticket("RT-1", published, "654321", "player:10001", "TERMINAL", barcode("654321"), "000123")
        val tab = openHome().openTab<TicketListFragment>(R.id.navigation_my_tickets)
        val list = tab.binding.recyclerView
        var at = -1
        settle { at = (list.adapter as TicketsAdapter).currentList.indexOfFirst { it is TicketsAdapter.TicketsPublishedItem }; at >= 0 }

        (list.row(at) as TicketsAdapter.TicketsPublishedViewHolder).binding.contentCard.contentLayout.performClick()
        val overview = tab.requireActivity().opens() as TicketsResultOverviewActivity
        settle { overview.rows.any { it is TicketsResultOverviewAdapter.CheckDrawResult } }
        assertEquals(listOf("654321"), overview.rows.filterIsInstance<TicketsResultOverviewAdapter.HasTickets>().map { it.playedTicket.ticketNumber })

        val check = overview.rows.indexOfFirst { it is TicketsResultOverviewAdapter.CheckDrawResult }
        (overview.binding.ticketOverviewList.row(check) as TicketsResultOverviewAdapter.CheckDrawResultHolder).binding.actionButton.performClick()
        settle { overview.rows.any { it is TicketsResultOverviewAdapter.TicketPublishedChecked } }
        val order = overview.rows.filterIsInstance<TicketsResultOverviewAdapter.TicketPublishedChecked>().single().overview!!
        assertTrue(checked.isChecked(published.id, order.getBarcodes()))

        // Each draw brought to the carousel's middle (first the one the screen opened on) is the draw the screen
        // selects; the last has no tickets yet and shows its no-tickets row.
        val carousel = overview.binding.carouselFrame.binding.recyclerView
        for (position in 0 until carousel.adapter!!.itemCount) {
            val centred = carousel.row(position) as CarouselAdapter.DateHolder
            val selected = overview.ticketsViewModel.drawSelection.value!!.drawDateTime
            assertEquals(Formats.dayOfMonthOneDigitFormat.format(selected) + " " + Formats.shortMonthNameFormat.format(selected) + " " + Formats.yearFormat.format(selected), "${centred.number.text} ${centred.header.text}")
        }
        settle { overview.rows.any { it is TicketsResultOverviewAdapter.NoTicketsYet } }
        assertTrue(overview.binding.ticketOverviewList.row(overview.rows.indexOfFirst { it is TicketsResultOverviewAdapter.NoTicketsYet }) is TicketsResultOverviewAdapter.NoTicketsYetHolder)

        tab.reload()
        settle { (list.adapter as TicketsAdapter).currentList.any { it is TicketsAdapter.TicketsPublishedCheckedItem } }
    }

    /** The scan login gate: a logged-out user is asked to log in first where the config links no anonymous scan. */
    /** A coming draw's row, bound again as the list refreshes, no longer hands on its earlier model's links. */
    @Test
    fun aComingDrawsRowBoundAgainLetsGoOfItsEarlierModel() {
        signIn()
        TicketArea.tickets += TicketArea.Ticket("RT-2", DrawArea.nextOpenDraw()!!, "123456", "player:10001", "TERMINAL", barcode("123456"), "000123")
        val list = openHome().openTab<TicketListFragment>(R.id.navigation_my_tickets).binding.recyclerView
        var at = -1
        settle { at = (list.adapter as TicketsAdapter).currentList.indexOfFirst { it is TicketsAdapter.HasTicketsItem }; at >= 0 }
        list.itemAnimator = null
        val earlier = (list.row(at) as TicketsAdapter.TicketResultViewHolder).binding.navBar.ballDrawViewModel!!
        list.adapter!!.notifyItemChanged(at)
        val now = (list.row(at) as TicketsAdapter.TicketResultViewHolder).binding.navBar.ballDrawViewModel!!
        assertEquals(listOf(false, true), listOf(earlier, now).map { it.openUrlEvent.hasObservers() })
    }

    @Test
    fun aLoggedOutUserIsAskedToLogInBeforeScanning() {
        @Suppress("UNCHECKED_CAST")
        CmsArea.config["links"] = (CmsArea.config["links"] as Map<String, Any?>) - "anonymousScanAlternative"
        val tab = openHome().openTab<TicketListFragment>(R.id.navigation_my_tickets)
        tab.binding.fabPrimary.performClick()
        val gate = tab.requireActivity().opens().opens()
        assertTrue(gate is ScanTicketLoginActivity)
        val login = shadowOf(gate).nextStartedActivity
        assertEquals("nl.jalsatra.android.core.FragmentWrapperActivity" to "LOGIN", login.component!!.className to login.getStringExtra("key_type"))
        gate.findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(gate.isFinishing)
    }

    @Test
    fun ticketsScannedLoggedOutBecomeThePlayersAfterLogin() {
        val home = openHome()
        TicketArea.tickets += TicketArea.Ticket("RT-1", published, "111222", "anonymous:" + session.anonymousId, "TERMINAL", barcode("111222"), "000123")
        signIn()
        settle { TicketArea.tickets.single().owner == "player:10001" }

        val list = home.openTab<TicketListFragment>(R.id.navigation_my_tickets).binding.recyclerView
        settle {
            (list.adapter as TicketsAdapter).currentList.filterIsInstance<TicketsAdapter.TicketsPublishedItem>()
                .any { row -> row.productOrderOverview.tickets.any { it.ticketNumber == "111222" } }
        }
    }

    @Test
    fun aScannedTicketIsAddedAndItsResultsShownOthersAreRefused() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tab = openHome().openTab<TicketListFragment>(R.id.navigation_my_tickets)
        tab.binding.fabPrimary.performClick()
        val scanner = tab.requireActivity().opens() as ScanTicketActivity

        ProcessCameraProvider.camera.show(qr(barcode("111222", 32)))
        settle { scanner.scanViewModel.errorEvent.value != null }
        assertEquals("Unknown barcode", scanner.scanViewModel.errorEvent.value!!.errorMessage)
        assertTrue(TicketArea.tickets.isEmpty())

        // Another player's ticket is refused with the server's message.
        TicketArea.tickets += TicketArea.Ticket("RT-9", published, "999888", "player:other", "TERMINAL", barcode("999888", 32), "000123")
        ProcessCameraProvider.camera.show(qr(barcode("999888", 57)))
        settle { scanner.scanViewModel.errorEvent.value?.errorMessage == "This ticket is already registered" }

        ProcessCameraProvider.camera.show(qr(barcode("123456", 57)))
        var next: android.content.Intent? = null
        settle { next = shadowOf(scanner).nextStartedActivity?.takeIf { it.component?.className == TicketsResultOverviewActivity::class.java.name }; next != null }
        assertEquals(listOf("123456" to "player:10001"), TicketArea.tickets.filter { it.owner != "player:other" }.map { it.number to it.owner })

        // A scanned ticket's results are revealed at once, and so checked.
        val overview = startActivity(next!!) as TicketsResultOverviewActivity
        settle { overview.rows.any { it is TicketsResultOverviewAdapter.TicketPublishedChecked } }
        assertEquals(listOf("123456"), overview.rows.filterIsInstance<TicketsResultOverviewAdapter.TicketPublishedChecked>().map { it.playedTicket.ticketNumber })
    }

    /** A number sharing exactly its last two digits with the published draw's winning number: a 10-euro prize. */
    private val twoDigitWinner by lazy { published.winningNumber.let { w -> "000" + (if (w[3] == '0') '1' else '0') + w.takeLast(2) } }

    /** The read-barcode link of [number]'s paper ticket, opened as the system hands it to the app. */
    private fun openLink(number: String): android.app.Activity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miljoenenspel://app/scannen/" + barcode(number)))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        return startActivity(link.setClassName(target.packageName, target.name))
    }

    /** From the launcher (the app loads its config) opens the read-barcode link of [number]'s paper ticket; the screens it then starts, in order. */
    private fun readBarcode(number: String): List<Intent> {
        openHome()
        val read = openLink(number)
        val started = mutableListOf<Intent>()
        settle { shadowOf(read).nextStartedActivity?.let { started += it }; started.size == 2 }
        assertTrue(read.isFinishing)
        return started.reversed() // the latest started screen is handed out first
    }

    @Test
    fun aReadBarcodeAddsTheTicketAndOpensItsDetailAboveMyTickets() {
        signIn()
        val (home, detail) = readBarcode("123456")
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(listOf("123456" to "player:10001"), TicketArea.tickets.map { it.number to it.owner })
        val order = detail.getParcelableExtra<MJSProductOrderOverview>("product_order_overview")!!
        assertEquals(TicketDetailActivity::class.java.name to listOf("123456"), detail.component!!.className to order.tickets.map { it.ticketNumber })

        // Another player's ticket: the screen shows the server's refusal.
        TicketArea.tickets += TicketArea.Ticket("RT-9", published, "999888", "player:other", "TERMINAL", barcode("999888", 32), "000123")
        val refused = openLink("999888")
        settle { "This ticket is already registered" in visibleTexts(refused.window.decorView) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the digit strips are measured text
    fun theDetailRollsTheDigitsToTheTicketsPrizeAndOffersItsClaim() {
        signIn()
        val opened = readBarcode(twoDigitWinner).last()
        // The paper ticket's order carries its prize twice (the ticket's and the order's): its My-tickets row counts it once.
        val order = opened.getParcelableExtra<MJSProductOrderOverview>("product_order_overview")!!
        val row = BallDrawViewModel(NloApplication.component.configCallProvider.get(), order, false)
        assertEquals(app.getString(R.string.ticket_result_detail_winnings, Formats.formatAmount(10.0, true, true)), row.getDetailText(app))
        val detail = startActivity(opened) as TicketDetailActivity
        val prize = detail.binding.prizeViewModel!!
        // Robolectric draws no frames itself: each turn draws the digit strips once, as the window's frames would.
        val frame = Canvas(Bitmap.createBitmap(200, 2000, Bitmap.Config.ARGB_8888))
        for (turn in 0 until 300) {
            prize.digitViews.forEach { it.draw(frame) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (!prize.digitViews[0].animating) break // the last frame is drawn and the prize's digits are set
        }
        settle { prize.animationDone.value == true }
        assertEquals(app.getString(R.string.ticket_result_detail_won), prize.resultTitle.value)
        // Each strip has rolled to its first entry, the prize's digit (0000001000), and the six leading zeros fade.
        assertTrue(prize.digitViews.all { abs(it.offsetY) < 0.5f })
        // The strips stand in the layout's order, so the faded zeros are the leading ones.
        assertEquals(listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6, R.id.digit7,
            R.id.digit8, R.id.digit9, R.id.digit10), prize.digitViews.map { it.id })
        assertEquals(6 to "10,00", prize.digitViews.count { it.fadingZero } to prize.amountText.value)
        assertEquals(twoDigitWinner, detail.binding.disclaimerViewModel!!.ticket.value!!.ticketNumber)
        // The claim badge shows after the reveal (it and the views around it), and a player's tap on it opens the sheet.
        val badge = detail.binding.statusBadge.container
        assertTrue(badge.isShown)
        val at = IntArray(2).also { badge.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            detail.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + badge.width / 2f, at[1] + badge.height / 2f, 0))
        settle { detail.supportFragmentManager.findFragmentByTag("claim-prize-dialog") is ObvoTiaBottomSheet }
    }
}
