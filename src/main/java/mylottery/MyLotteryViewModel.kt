/*
 * Setting tickets drives everything: its setValue override hands the claimed tickets to show,
 * which fills the total, the joined texts and the two channel lists in one pass. Views read the
 * @JvmField LiveData fields directly.
 */
package mylottery

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.config.ConfigRepository
import app.util.AnalyticsService
import format.Formats
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.ChannelType
import org.threeten.bp.format.DateTimeFormatter

/**
 * The claim-prize sheet: given all the player's tickets and the ones claimed ([tickets]), it shows the claimed
 * tickets' numbers, draws, barcodes and their total prize, and sorts them by where the prize is claimed: bought
 * in a shop ([rowOneItems]) or online ([rowTwoItems]).
 */
class MyLotteryViewModel(
    val application: Application,
    config: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService,
) : TrackingViewModel(analyticsService) {

    val configRepository = ConfigRepository(config)

    /** A link of the sheet's texts the player tapped. */
    val linkEvent = MutableLiveData<String>()

    /** Handles the links of the sheet's winnings texts. */
    @JvmField
    val winningsAmount = WinningsAmount(linkEvent)

    /**
     * Of these, show writes headerItems, titleLive, dateLive, quantityLive, statusLive,
     * amountLive, drawLive, codeLive, rowOneItems and rowTwoItems.
     */
    @JvmField val headerItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val titleLive = MutableLiveData<String?>()
    @JvmField val dateLive = MutableLiveData<String?>()
    @JvmField val priceLive = MutableLiveData<String?>()
    @JvmField val quantityLive = MutableLiveData<String?>()
    @JvmField val statusLive = MutableLiveData<String?>()
    @JvmField val amountLive = MutableLiveData<String?>()
    @JvmField val drawLive = MutableLiveData<String?>()
    @JvmField val codeLive = MutableLiveData<String?>()
    @JvmField val footerLive = MutableLiveData<String?>()
    @JvmField val noteLive = MutableLiveData<String?>()
    @JvmField val rowOneItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowTwoItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowThreeItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowFourItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowFiveItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowSixItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowEightItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowNineItems = MutableLiveData<List<MSTicket>>(emptyList())
    @JvmField val rowTenItems = MutableLiveData<List<MSTicket>>(emptyList())

    /** All tickets and the claimed ones; with none claimed, all count as claimed. */
    val tickets: MutableLiveData<Pair<List<Parcelable>, List<Parcelable>>> =
        object : MutableLiveData<Pair<List<Parcelable>, List<Parcelable>>>() {
            // Both setValue and postValue reach this override, postValue by way of the main
            // thread, so show always runs on the main thread.
            override fun setValue(value: Pair<List<Parcelable>, List<Parcelable>>?) {
                super.setValue(value)
                // Example: all [a, b, c] with claimed [] shows a, b and c; claimed [b] shows b
                // only. Entries that are not MSTicket are dropped; a null pair leaves the fields
                // as they were.
                if (value != null) show(value.second.ifEmpty { value.first }.filterIsInstance<MSTicket>())
            }
        }

    private fun show(claimed: List<MSTicket>) {
        // Tickets without winnings add 0; e.g. 250 and 1000 sum to 1250, divided by 100.0 to 12.5
        // before formatting.
        val total = claimed.sumOf { it.winnings?.regularWinnings ?: 0L }
        amountLive.value = Formats.formatAmount(total / 100.0)
        headerItems.value = claimed
        quantityLive.value = claimed.size.toString()
        titleLive.value = claimed.joinToString(", ") { it.ticketNumber }
        // Several tickets of one draw give its number once; tickets without a draw are skipped.
        drawLive.value = claimed.mapNotNull { it.draw?.drawNumber }.distinct().joinToString(", ")
        dateLive.value = claimed.mapNotNull { it.draw?.drawDateTime?.format(DATE) }.distinct().joinToString(", ")
        // Barcodes are not deduplicated, unlike draws, dates and retailers.
        codeLive.value = claimed.mapNotNull { it.barcode }.joinToString(", ")
        statusLive.value = claimed.mapNotNull { it.retailer }.distinct().joinToString(", ")
        // Terminal, inlane and self-service tickets go to the first list; any other channel goes
        // to the second.
        val (shop, online) = claimed.partition { it.channel in SHOP_CHANNELS }
        rowOneItems.value = shop
        rowTwoItems.value = online
    }

    companion object {
        /**
         * No locale is given, so the default applies; the pattern is digits only.
         */
        private val DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        private val SHOP_CHANNELS = setOf(ChannelType.TERMINAL, ChannelType.INLANE, ChannelType.SELF_SERVICE)
    }
}
