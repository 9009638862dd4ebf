/*
 * Reveals the prize for the ticket at an index. It fills the disclaimer model with that ticket and
 * resets every prize digit view to a plain "0". It then gives each digit a scrolling strip and
 * queues per-frame offsets so the digits roll to the amount one after another. Each frame is an
 * array with one offset per digit view, and revealNextFrame starts consuming pendingFrames.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.view.View
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.product.MJSProductOrderOverview
import app.draw2.PrizeViewModel

internal class PrizeResultHandler(
    private val tickets: List<MSTicket>,
    private val overview: MJSProductOrderOverview,
    private val model: TicketResultDisclaimerViewModel,
    private val prizeViewModel: PrizeViewModel
) : Function1<Int, Unit> {

    /**
     * An out-of-range index does nothing; an unpublished draw only sets errorEvent to null,
     * which hides the footer.
     */
    override operator fun invoke(index: Int) {

        tickets.getOrNull(index)?.let {

           if (overview.draw.isPublished) {

               // Integer division from cents to whole euros, so 250 gives 2 and 99 gives 0, which
               // leaves isChecked false for a prize under one euro.
               val prizeInEuros = it.winnings?.regularWinnings?.div(100) ?: 0L

               model.ticket.value = it
               model.isChecked.value = prizeInEuros > 0L
               model.isVisible.value = true

               // Floating division keeps the cents: 250 gives 2.5, and a ticket without winnings
               // falls back to 0.0 below.
               val prizePrice: Double? = it.winnings?.regularWinnings?.div(100.0)

               prizeViewModel.run {
                   specialWinnings = null
                   amountText.value = null
                   hasSpecialWinnings.value = false
                   // Resetting the index and clearing queued frames first stops a reveal that is
                   // still running from mixing with this one.
                   digitIndex = 0

                   pendingFrames.clear()

                   digitViews.forEach { digit ->
                       digit.animating = false
                       digit.fadingZero = false
                       digit.digitBitmap = digit.createTextBitmap("0")
                       digit.offsetY = 0f
                       digit.alpha = 1f
                       digit.visibility = View.VISIBLE
                       digit.invalidate()
                   }

                   resultRevealed.value = true
                   showMillionsDigit.value = true
                   showThousandsDigit.value = true
                   animationDone.value = false

                   winnings = prizePrice ?: 0.0

                   // Each character of formatAmount(winnings) is paired with the digit view at the
                   // same index, so formatAmount must yield at least as many characters as there
                   // are views.
                   digitViews.forEachIndexed { index, digit ->

                       val digitValue = PrizeViewModel.formatAmount(winnings)[index]
                       val numericValue = Character.getNumericValue(digitValue)

                       val spinningValue = StringBuilder()
                       (0 until 8).forEach { i ->
                           spinningValue.append("${i % 10},")
                       }
                       spinningValue.append(numericValue)
                       digit.digitBitmap = digit.createTextBitmap(spinningValue.reverse().toString())
                       // A negative offset of bitmap height minus one digit height starts each
                       // view at the bottom end of its strip, which the queued frames then scroll
                       // through.
                       digit.offsetY = (-digit.digitBitmap.height + digit.digitHeight).toFloat()

                   }

                   val count = digitViews.size
                   val digitHeight = digitViews.getOrNull(0)?.digitHeight ?: 0

                   // Each digit scrolls through 8 values, 14 frames per value, started 14 frames after the previous digit
                   val step = digitHeight.toFloat() / 14
                   // With ten digit views this gives (8 + 9) * 14 = 238 frames. The last digit's
                   // 112 frames run from index 126 to 237, so every write fits.
                   val frameCount = (8 + count - 1) * 14

                   var frames = Array(frameCount) { FloatArray(count) }

                   for (i in 0 until count) {
                       // Digit i moves by step during frames i*14 through i*14+111, which is 8
                       // values of 14 frames each. In all other frames its offset stays 0.
                       for (j in i * 14 until i * 14 + 112) frames[j][i] = step
                   }
                   // Reversing the frame order makes the last digit view start moving first and
                   // the first digit view finish last.
                   for (i in 0 until frameCount / 2) {
                       val temp: FloatArray = frames[i]
                       frames[i] = frames[frameCount - i - 1]
                       frames[frameCount - i - 1] = temp
                   }

                   val skipped = (count - count) * 14
                   if (skipped != 0) {
                       val list = frames.toMutableList()
                       list.removeAt(skipped)
                       System.arraycopy(frames, 0, list, 0, list.size)
                       frames = list.toTypedArray()
                   }

                   for (frame in frames) {
                       pendingFrames.offer(frame)
                   }

                   // Starts playback. Later frames are driven by the digit views through the
                   // activity's onDigitUpdate.
                   revealNextFrame()
               }

            } else {
               prizeViewModel.errorEvent.value = null
           }
        }
    }
}
