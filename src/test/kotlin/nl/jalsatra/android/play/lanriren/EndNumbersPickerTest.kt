/*
 * Drives the end-number picker activity under Robolectric and reads back what it returns. Each
 * test opens the picker with a list of placeholder end numbers and a ticket index, taps digit
 * buttons found by their text, and presses the done button. It then checks the result code and
 * intent, with chosen turning the returned end numbers into strings. settle waits out each screen
 * change before the next tap.
 */
package nl.jalsatra.android.play.lanriren

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.lanriren.SelectTicketLanriRenFragment
import nl.jalsatra.android.core.api.draw.GameDrawType
import app.ticket.Fraction
import nl.jalsatra.android.core.api.productorder.ticket.LanriRen
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import app.ticket.TicketType
import nl.jalsatra.android.user.settle
import nl.jalsatra.miljoenenspel.R
import nl.jalsatra.android.user.showing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.startActivity

/**
 * Nothing in the app starts the end-number picker yet, so it is opened with the intent its extras name
 * (ticket description, the order's end numbers, its ticket index); the end numbers typed per ticket and that index come back
 * in its result.
 */
@RunWith(RobolectricTestRunner::class)
class EndNumbersPickerTest {
    /**
     * The list's size sets how many tickets the picker steps through; each placeholder holds "?"
     * in both parts, so only typed digits can produce the digit strings the tests expect.
     */
    private fun openPicker(endNumbers: Int, ticketIndex: Int): SelectTicketLanriRenActivity = startActivity(
        Intent(RuntimeEnvironment.getApplication(), SelectTicketLanriRenActivity::class.java)
            .putExtra("ticket_description", TicketDescription(GameDrawType.Regulier, TicketType.SingleTicket, Fraction.Whole))
            .putParcelableArrayListExtra("end_numbers", ArrayList(List(endNumbers) { LanriRen("?", "?") }))
            .putExtra("ticket_index", ticketIndex)
    ) as SelectTicketLanriRenActivity

    /**
     * Each returned end number becomes its first part followed by its last, e.g. first "3" and
     * last "7" give "37"; the !! fails the test at once if the extra is missing.
     */
    private fun Activity.chosen() = shadowOf(this).resultIntent.getParcelableArrayListExtra<LanriRen>("end_numbers")!!
        .map { "${it.first}${it.last}" }

    @Test
    fun endNumbersTypedPerTicketComeBackToTheOrder() {
        val picker = openPicker(2, 2)
        val screen = picker.showing<SelectTicketLanriRenFragment>()
        val done = screen.binding.endNumberButton11
        // With two tickets, the first one shows the "next" label on the done button; typing starts
        // only once it has appeared.
        settle { done.text == picker.getString(R.string.choosing_end_numbers_next) }

        screen.tap("3"); screen.tap("7")
        done.performClick()
        // After the first ticket is confirmed, the same button switches to the done label for the
        // last ticket.
        settle { done.text == picker.getString(R.string.done_choosing_end_numbers) }
        screen.tap("0"); screen.tap("5")
        done.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(listOf("37", "05"), picker.chosen())
        // The index passed in comes back unchanged; the -1 default makes a missing extra fail the
        // comparison.
        assertEquals(2, shadowOf(picker).resultIntent.getIntExtra("ticket_index", -1))
    }

    /** One ticket: no previous button, the done button spans the screen and finishes at once. */
    @Test
    fun aSingleTicketIsDoneAtOnce() {
        val picker = openPicker(1, 0)
        val screen = picker.showing<SelectTicketLanriRenFragment>()
        assertEquals(View.GONE, screen.binding.endNumberButton12.visibility)
        screen.tap("4"); screen.tap("2")
        // The click is repeated on each settle retry only while the activity is not yet finishing,
        // so no click lands after it has finished.
        settle { picker.isFinishing.also { if (!it) screen.binding.endNumberButton11.performClick() } }
        assertEquals(listOf("42"), picker.chosen())
    }

    /** Digits typed after a shuffle that kept one digit make a whole new end number. */
    @Test
    fun digitsTypedAfterAShuffleMakeAWholeNumber() {
        val picker = openPicker(1, 0)
        val screen = picker.showing<SelectTicketLanriRenFragment>()
        // The expected "42" shows that the digit 3 typed before the icon tap is not kept.
        screen.tap("3"); screen.binding.endNumberIcon2.performClick(); screen.tap("4"); screen.tap("2")
        settle { picker.isFinishing.also { if (!it) screen.binding.endNumberButton11.performClick() } }
        assertEquals(listOf("42"), picker.chosen())
    }

    /**
     * single throws if no button, or more than one, shows that digit, so each digit label must
     * appear once on screen.
     */
    private fun SelectTicketLanriRenFragment.tap(digit: String) =
        buttons(binding.root).single { it.text.toString() == digit }.performClick()

    /**
     * Walks the view tree depth-first in child order; views that are neither buttons nor groups
     * add nothing.
     */
    private fun buttons(view: View): List<AppCompatButton> = when (view) {
        is AppCompatButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
