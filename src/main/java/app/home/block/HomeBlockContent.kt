/*
 * Fills jackpot placeholders in a home-page block's title and message. formatMessage and
 * formatTitle follow the same steps. When the draw is not open for sales they insert
 * minimalJackpotAmount wrapped in the "minimal" string resources; otherwise they insert
 * jackpotAmount, and with no amount they return the text unchanged. equals and hashCode cover
 * every field, so HomeBlockDiffCallback can compare instances by value.
 */
package app.home.block

import android.content.Context
import app.di.Constants
import com.braze.models.cards.Card
import format.Formats
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.miljoenenspel.R

class HomeBlockContent(
    @JvmField val pageBlock: HomePageBlock,
    val jackpotAmount: Long?,
    val drawIsNotOpenForSales: Boolean,
    val brazeContentCardContent: Card?
) {

    /**
     * A val fixed at 0L, so it is the same on every instance. It is the amount shown while the
     * draw is not open for sales.
     */
    val minimalJackpotAmount = 0L

    // Amounts are in cents.
    fun formatMessage(context: Context): String? {
        // Placeholders are replaced in order, {{JackpotEuros}} first and then
        // {{JackpotAmountMillion}}, both matched without regard to case. A null message stays null
        // on every path.
        val originalMessage = pageBlock.message
        // The sale check comes before the amount check, so while sales are closed jackpotAmount is
        // ignored even if present.
        if (drawIsNotOpenForSales) {
            var formattedMessage: String? = null

            if (originalMessage != null) {
                formattedMessage = originalMessage.replace(
                    oldValue = "{{JackpotEuros}}",
                    newValue = context
                        .getString(
                            R.string.home_blocks_jackpot_minimal_amount,
                            Formats.formatAmount(minimalJackpotAmount / 100.0, true, true)
                        ),
                    ignoreCase = true
                )
            }

            if (formattedMessage != null) {
                // The millions figure is the cent amount divided by 100,000,000, formatted with
                // one optional decimal and APP_LOCALE symbols. With minimalJackpotAmount at 0 that
                // is 0.0, printed as "0".
                formattedMessage = formattedMessage.replace(
                    oldValue = "{{JackpotAmountMillion}}",
                    newValue = context.getString(
                        R.string.home_blocks_jackpot_minimal_amount_in_millions,
                        DecimalFormat(
                            "0.#",
                            DecimalFormatSymbols(Constants.APP_LOCALE)
                        )
                            .format(minimalJackpotAmount / 100_000_000.0)
                    ),
                    ignoreCase = true
                )
            }

            return formattedMessage
        }

        // The Elvis return means that with sales open but no known amount, the text comes back
        // untouched, placeholders included.
        val currentJackpotAmount = jackpotAmount ?: return originalMessage

        var formattedMessage: String? = null

        if (originalMessage != null) {
            // Example: a jackpotAmount of 1_250_000_000 cents becomes 12,500,000.0 here before it
            // goes to Formats.formatAmount.
            formattedMessage = originalMessage.replace(
                oldValue = "{{JackpotEuros}}",
                newValue = Formats.formatAmount(currentJackpotAmount / 100.0, true, true),
                ignoreCase = true
            )
        }

        if (formattedMessage != null) {
            // The same 1_250_000_000 gives 12.5 here, printed with APP_LOCALE's decimal separator.
            // 1_000_000_000 gives 10.0, printed as "10" because "#" drops a zero fraction.
            // 1_234_000_000 gives 12.34, rounded to one decimal.
            formattedMessage = formattedMessage.replace(
                oldValue = "{{JackpotAmountMillion}}",
                newValue = context.getString(
                    R.string.home_blocks_jackpot_amount_in_millions,
                    DecimalFormat(
                        "0.#",
                        DecimalFormatSymbols(Constants.APP_LOCALE)
                    )
                        .format(currentJackpotAmount / 100_000_000.0)
                ),
                ignoreCase = true
            )
        }

        return formattedMessage
    }

    /**
     * Mirrors formatMessage step for step but reads pageBlock.title. Keeping the two in step keeps
     * titles and messages filled the same way.
     */
    fun formatTitle(context: Context): String? {
        val originalTitle = pageBlock.title
        if (drawIsNotOpenForSales) {
            var formattedTitle: String? = null

            if (originalTitle != null) {
                formattedTitle = originalTitle.replace(
                    oldValue = "{{JackpotEuros}}",
                    newValue = context.getString(
                        R.string.home_blocks_jackpot_minimal_amount,
                        Formats.formatAmount(minimalJackpotAmount / 100.0, true, true)
                    ),
                    ignoreCase = true
                )
            }

            if (formattedTitle != null) {
                formattedTitle = formattedTitle.replace(
                    oldValue = "{{JackpotAmountMillion}}",
                    newValue = context.getString(
                        R.string.home_blocks_jackpot_minimal_amount_in_millions,
                        DecimalFormat(
                            "0.#",
                            DecimalFormatSymbols(Constants.APP_LOCALE)
                        )
                            .format(minimalJackpotAmount / 100_000_000.0)
                    ),
                    ignoreCase = true
                )
            }

            return formattedTitle
        }

        val currentJackpotAmount = jackpotAmount ?: return originalTitle

        var formattedTitle: String? = null

        if (originalTitle != null) {
            formattedTitle = originalTitle.replace(
                oldValue = "{{JackpotEuros}}",
                newValue = Formats.formatAmount(currentJackpotAmount / 100.0, true, true),
                ignoreCase = true
            )
        }

        if (formattedTitle != null) {
            formattedTitle = formattedTitle.replace(
                oldValue = "{{JackpotAmountMillion}}",
                newValue = context.getString(
                    R.string.home_blocks_jackpot_amount_in_millions,
                    DecimalFormat(
                        "0.#",
                        DecimalFormatSymbols(Constants.APP_LOCALE)
                    )
                        .format(currentJackpotAmount / 100_000_000.0)
                ),
                ignoreCase = true
            )
        }

        return formattedTitle
    }

    /**
     * Compares every field, including the constant minimalJackpotAmount. brazeContentCardContent
     * is compared with the card's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeBlockContent

        if (pageBlock != other.pageBlock) return false
        if (minimalJackpotAmount != other.minimalJackpotAmount) return false
        if (jackpotAmount != other.jackpotAmount) return false
        if (drawIsNotOpenForSales != other.drawIsNotOpenForSales) return false
        if (brazeContentCardContent != other.brazeContentCardContent) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual multiplier of 31, counting nulls as 0, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = pageBlock.hashCode()
        result = 31 * result + minimalJackpotAmount.hashCode()
        result = 31 * result + (jackpotAmount?.hashCode() ?: 0)
        result = 31 * result + drawIsNotOpenForSales.hashCode()
        result = 31 * result + (brazeContentCardContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeBlockContent(pageBlock=$pageBlock, minimalJackpotAmount=$minimalJackpotAmount, " +
            "jackpotAmount=$jackpotAmount, drawIsNotOpenForSales=$drawIsNotOpenForSales, " +
            "brazeContentCardContent=$brazeContentCardContent)"
    }
}
