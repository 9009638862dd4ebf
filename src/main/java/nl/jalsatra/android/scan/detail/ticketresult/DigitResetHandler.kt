/*
 * Snaps the prize digits to their final state: it drops queued animation frames and rebuilds each
 * digit's strip so its target digit shows at offset 0. It then restarts digit advancement from the
 * last digit view.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import app.draw2.PrizeViewModel

internal class DigitResetHandler(private val prizeViewModel: PrizeViewModel) : Function1<Unit, Unit> {

    override operator fun invoke(event: Unit) {

        prizeViewModel.pendingFrames.clear()

        prizeViewModel.digitViews.forEachIndexed { index, digit ->
            val digitValue = PrizeViewModel.formatAmount(prizeViewModel.winnings)[index]
            val numericValue = Character.getNumericValue(digitValue)
            digit.animating = false
            digit.fadingZero = false

            val spinningValue = StringBuilder()
            (0 until 8).forEach { i->
                spinningValue.append("${i % 10},")
            }

            spinningValue.append(numericValue)
            // The reversed strip puts the target first; for example, 5 builds "0,1,2,3,4,5,6,7,5",
            // which becomes "5,7,6,5,4,3,2,1,0".
            digit.digitBitmap = digit.createTextBitmap(spinningValue.reverse().toString())
            digit.offsetY = 0f
            digit.invalidate()
        }
        prizeViewModel.digitIndex = prizeViewModel.digitViews.size - 1
        prizeViewModel.advanceDigit()
    }
}
