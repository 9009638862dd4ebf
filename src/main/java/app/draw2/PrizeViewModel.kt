/*
 * Drives a slot-machine style reveal of a prize amount across a fixed array of digit views.
 * Callers fill pendingFrames with per-digit scroll offsets and set winnings and specialWinnings.
 * revealNextFrame then applies one frame at a time, and advanceDigit moves on after every
 * digitViews.size calls. Once the queue is empty, the digits get their final state and leading
 * zeros are marked. After a delay, those zeros are hidden and the title, amount and summary
 * LiveData are published, with the revealed flag reset later when nothing was won.
 */
package app.draw2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bindingutil.SingleEventLiveData
import app.bindingutil.animateVisibilityWithDuration
import format.Formats
import java.text.DecimalFormat
import java.util.LinkedList
import java.util.Queue
import nl.jalsatra.android.core.api.draw.DrawSpecialWinnings
import nl.jalsatra.android.core.widget.PrizeDigitView
import nl.jalsatra.miljoenenspel.R

class PrizeViewModel(
    private val context: Context,
    val digitViews: Array<PrizeDigitView>
) : ViewModel() {
    var winnings = 0.0
    var specialWinnings: DrawSpecialWinnings? = null
    /**
     * Counts advanceDigit calls within the current round; only the call that brings it to
     * digitViews.size acts, then it wraps to 0.
     */
    var digitIndex = 0
    /**
     * Each array holds one scroll offset per digit view, indexed like digitViews, so an array may
     * not be longer than digitViews.
     */
    val pendingFrames: Queue<FloatArray> = LinkedList()
    @JvmField val specialWinningsLabel = MutableLiveData<String>()
    @JvmField val hasSpecialWinnings = MutableLiveData<Boolean>()
    @JvmField val showMillionsDigit = MutableLiveData<Boolean>()
    @JvmField val showThousandsDigit = MutableLiveData<Boolean>()
    @JvmField val resultRevealed = MutableLiveData<Boolean>()
    @JvmField val animationDone = MutableLiveData<Boolean>()
    val resultTitle = MutableLiveData<String>()
    val errorEvent = SingleEventLiveData<Unit>()
    /**
     * Consumes exactly one queued frame; an empty queue leaves every view unchanged.
     */
    fun revealNextFrame() {
        val offsets = pendingFrames.poll()

        if (offsets != null) {
            for (i in offsets.indices) {
                val digitView = digitViews[i]
                val elapsed = offsets[i]
                digitView.animating = true
                // Offsets accumulate, so the position after n frames is the sum of the first n
                // offsets for that digit.
                digitView.offsetY = digitView.offsetY + elapsed
                digitView.invalidate()
            }
        }
    }

    fun advanceDigit() {
        digitIndex++
        if (digitIndex == digitViews.size) {
            digitIndex = 0
            // An empty queue means the last frame was already drawn, so this round finalises
            // instead of scrolling.
            if (pendingFrames.isEmpty()) {
                // Last frame: set correct prize digits and mark the 'zero digits'.
                val stringValue = formatAmount(winnings)
                var allZeroes = true
                // allZeroes can only go from true to false, so only the unbroken run of leading
                // '0' characters is marked fadingZero. In the example, views 0 to 3 fade and view
                // 4 onward do not; the last three views are never touched by this loop.
                for (i in 0 until digitViews.size - 3) {
                    allZeroes = allZeroes && stringValue.getOrNull(i) == '0'
                    digitViews.getOrNull(i)?.let {
                        it.animating = false
                        it.fadingZero = allZeroes
                        it.invalidate()
                    }
                    // These checks run only if the loop reaches index 1 or 4, which needs more
                    // than four or seven digit views.
                    if (i == 1 && winnings < 1000000) {
                        showMillionsDigit.value = false
                    }
                    if (i == 4 && winnings < 1000) {
                        showThousandsDigit.value = false
                    }
                }

                hasSpecialWinnings.value = specialWinnings != null

                // After a brief delay, remove the 'zero digits' and show the result title.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Hides views from the start only while they are marked fadingZero and stops
                    // at the first real digit, so inner zeros such as in 1005 stay visible.
                    for (digitView in digitViews) {
                        if (!digitView.fadingZero) {
                            break
                        }
                        digitView.animateVisibilityWithDuration(View.GONE, 200)
                    }
                    animationDone.value = true
                    val detailString = resultTitle
                    if (winnings > 0 || specialWinnings != null) {
                        detailString.value = context.getString(R.string.ticket_result_detail_won)
                    } else {
                        detailString.value = context.getString(R.string.ticket_result_detail_no_winnings)
                    }

                    // Runs even when special winnings exist, because only the numeric amount is
                    // tested here.
                    if (winnings == 0.0) {
                        // No winnings: reset revealed status to false after a brief delay.
                        Handler(Looper.getMainLooper()).postDelayed(ResetRevealedRunnable(this), 500)
                    }

                    pendingFrames.clear()
                    errorEvent.value = null

                    amountText.setValue(Formats.formatAmount(
                            winnings,
                            false,
                            true,
                            showCurrency = false,
                            spaceAfterCurrency = false
                    ))

                    // Empty unless a special winning exists, so the summary then ends with a
                    // trailing space.
                    var spintString: String?

                    spintString = if (specialWinnings != null) {
                        specialWinningsLabel.value
                    } else {
                        ""
                    }

                    val summaryText: String
                    summaryText = if (winnings > 0) {
                        "${detailString.value}, ${Formats.formatAmount(winnings, false, true, showCurrency = false, spaceAfterCurrency = false)} $spintString"
                    } else {
                        "${detailString.value} $spintString"
                    }
                    this@PrizeViewModel.summaryText.value = summaryText
                }, 500)
            } else {
                // Render next frame.
                revealNextFrame()
            }
        }
    }

    @JvmField val amountText = MutableLiveData<String>()
    @JvmField val summaryText = MutableLiveData<String>()

    companion object {
        // The pattern forces eight integer digits and two decimals with no grouping, and stripping
        // non-digits removes the locale's decimal separator. For example, 7.5 becomes
        // "0000000750". Amounts of 100 million or more yield more than ten digits.
        fun formatAmount(amount: Double): String {
            val df = DecimalFormat("00000000.00")
            return df.format(amount).replace("[^0-9]".toRegex(), "")
        }
    }

    /**
     * Starts with both digit groups shown, nothing revealed or finished and an empty special
     * label.
     */
    init {
        specialWinningsLabel.value = ""
        hasSpecialWinnings.value = false
        showMillionsDigit.value = true
        showThousandsDigit.value = true
        resultRevealed.value = false
        animationDone.value = false
        MutableLiveData<String>().value = ""
    }
}
