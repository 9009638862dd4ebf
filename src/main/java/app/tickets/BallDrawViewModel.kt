package app.tickets

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import app.overlays.DisposingViewModel
import format.Formats
import logging.ReadOnlySubject
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.format.DateTimeFormatter

/**
 * The draw state of one order row of My tickets: whether the draw is published or delayed, its
 * time, and whether the order won. The row's links are handed out through [openUrlEvent].
 */
class BallDrawViewModel(
    @Suppress("UNUSED_PARAMETER") config: ReadOnlySubject<Config>,
    val productOrderOverview: MJSProductOrderOverview,
    val purchaseEnabled: Boolean
) : DisposingViewModel() {
    private val draw = productOrderOverview.draw
    /** The order's winnings where it carries them (a scanned ticket's), else its tickets' together. */
    private val winnings = productOrderOverview.winnings?.regularWinnings
        ?: productOrderOverview.tickets.sumOf { it.winnings?.regularWinnings ?: 0L }

    @JvmField val drawFinished = MutableLiveData(draw.isPublished)
    @JvmField val winner = MutableLiveData(draw.isPublished && winnings > 0)
    @JvmField val delayed = MutableLiveData(draw.isDelayed)
    @JvmField val drawTime = MutableLiveData(draw.drawDateTime.format(DateTimeFormatter.ofPattern("HH:mm")))
    val resultCached = MutableLiveData<Boolean>()
    val openUrlEvent = SingleEventLiveData<String>()

    /** The number of tickets in the order, e.g. "3". */
    fun getCountText(context: Context): String =
        context.resources.getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, productOrderOverview.tickets.size, productOrderOverview.tickets.size)

    /** What the order won (winnings are in cents), no winnings once published, else the draw time. */
    fun getDetailText(context: Context): String = when {
        winnings > 0 -> context.getString(R.string.ticket_result_detail_winnings, Formats.formatAmount(winnings / 100.0, true, true))
        draw.isPublished -> context.getString(R.string.ticket_result_detail_no_winnings)
        else -> context.getString(R.string.my_tickets_draw_result_time, drawTime.value)
    }
}
