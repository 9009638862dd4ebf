/*
 * Wraps one header block with jackpot data and exposes the text the header layouts bind to.
 * formatTitle and formatMessage substitute jackpot placeholders in the block's title and message.
 * They choose between a closed-sales wording built from minimalJackpotAmount and the live
 * jackpotAmount. Equality covers every constructor value plus minimalJackpotAmount, and it drives
 * how the adapter's diffing detects changes.
 */
package app.home.block

import android.content.Context
import app.di.Constants
import format.Formats
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlock
import nl.jalsatra.miljoenenspel.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class HomeHeaderBlockContent(
    val pageHeaderBlock: HomePageHeaderBlock,
    val jackpotAmount: Long?,
    val drawIsNotOpenForSales: Boolean,
    val hasContent: Boolean,
) {
    /**
     * Fixed for every instance, yet still part of equals, hashCode and toString.
     */
    val minimalJackpotAmount: Long = 0L

    /** What the header bindings read: the block, the label, the formatted title and the divider below (shown when content follows). */
    @JvmField val block: HomePageHeaderBlock = pageHeaderBlock
    @JvmField val showBottomDivider: Boolean = hasContent
    fun getLabel(context: Context): String? = pageHeaderBlock.label
    /**
     * Bindings read the title through here, so they always get placeholders substituted.
     */
    fun getTitle(context: Context): String? = formatTitle(context)

    /**
     * Placeholders match without regard to case. Closed sales win over a known jackpot. With
     * neither, the message is returned untouched, and a null message stays null in every branch.
     */
    fun formatMessage(context: Context): String? {
        val message = pageHeaderBlock.message

        return when {
            drawIsNotOpenForSales ->
                message
                    ?.replace(
                        "{{JackpotEuros}}",
                        context.getString(
                            R.string.home_blocks_jackpot_minimal_amount,
                            Formats.formatAmount(minimalJackpotAmount.div(100.0), true, true),
                        ),
                        ignoreCase = true,
                    )?.replace(
                        oldValue = "{{JackpotAmountMillion}}",
                        newValue = context.getString(
                            R.string.home_blocks_jackpot_minimal_amount_in_millions,
                            DecimalFormat("0.#")
                                .apply { decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE) }
                                .format(minimalJackpotAmount / 1E8),
                        ),
                        ignoreCase = true,
                    )
            // The amount is divided by 100 for the euro placeholder and by 1E8 for millions,
            // formatted with at most one decimal and the app locale's separator. For example,
            // 150_000_000 gives 1_500_000.0 for formatAmount and 1.5 for the millions string,
            // while 123_456_789 gives 1.2 and 100_000_000 gives 1.
            jackpotAmount != null -> message
                ?.replace(
                    "{{JackpotEuros}}",
                    Formats.formatAmount(jackpotAmount.div(100.0), true, true),
                    ignoreCase = true,
                )
                ?.replace(
                    oldValue = "{{JackpotAmountMillion}}",
                    newValue = context.getString(
                        R.string.home_blocks_jackpot_amount_in_millions,
                        DecimalFormat("0.#")
                            .apply { decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE) }
                            .format(jackpotAmount / 1E8),
                    ),
                    ignoreCase = true,
                )
            else -> message
        }
    }

    /**
     * Same substitution rules as formatMessage, applied to the block's title.
     */
    fun formatTitle(context: Context): String? {
        val title = pageHeaderBlock.title

        return when {
            // Closed sales use the minimal-amount string resources instead of the plain amount,
            // wrapping the euro value as well.
            drawIsNotOpenForSales ->
                title
                    ?.replace(
                        "{{JackpotEuros}}",
                        context.getString(
                            R.string.home_blocks_jackpot_minimal_amount,
                            Formats.formatAmount(minimalJackpotAmount.div(100.0), true, true),
                        ),
                        ignoreCase = true,
                    )?.replace(
                        oldValue = "{{JackpotAmountMillion}}",
                        newValue = context.getString(
                            R.string.home_blocks_jackpot_minimal_amount_in_millions,
                            DecimalFormat("0.#")
                                .apply { decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE) }
                                .format(minimalJackpotAmount / 1E8),
                        ),
                        ignoreCase = true,
                    )
            jackpotAmount != null -> title
                ?.replace(
                    "{{JackpotEuros}}",
                    Formats.formatAmount(jackpotAmount.div(100.0), true, true),
                    ignoreCase = true,
                )
                ?.replace(
                    oldValue = "{{JackpotAmountMillion}}",
                    newValue = context.getString(
                        R.string.home_blocks_jackpot_amount_in_millions,
                        DecimalFormat("0.#")
                            .apply { decimalFormatSymbols = DecimalFormatSymbols(Constants.APP_LOCALE) }
                            .format(jackpotAmount / 1E8),
                    ),
                    ignoreCase = true,
                )
            else -> title
        }
    }

    /**
     * Compares the four constructor values plus minimalJackpotAmount; HomeHeaderDiffCallback
     * relies on this for both item identity and content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also covers a null other, whose javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as HomeHeaderBlockContent

        if (pageHeaderBlock != other.pageHeaderBlock) return false
        if (minimalJackpotAmount != other.minimalJackpotAmount) return false
        if (jackpotAmount != other.jackpotAmount) return false
        if (drawIsNotOpenForSales != other.drawIsNotOpenForSales) return false
        return hasContent == other.hasContent
    }

    /**
     * Mixes the same five values as equals with the usual 31 multiplier, so equal objects hash
     * alike; a null jackpotAmount contributes 0.
     */
    override fun hashCode(): Int {
        var result = pageHeaderBlock.hashCode()
        result = 31 * result + minimalJackpotAmount.hashCode()
        result = 31 * result + (jackpotAmount?.hashCode() ?: 0)
        result = 31 * result + drawIsNotOpenForSales.hashCode()
        result = 31 * result + hasContent.hashCode()
        return result
    }

    /**
     * Lists the same values as equals; the derived block and showBottomDivider fields are left
     * out.
     */
    override fun toString(): String {
        return "HomeHeaderBlockContent(pageHeaderBlock=" + pageHeaderBlock + ", minimalJackpotAmount=" + minimalJackpotAmount +
            ", jackpotAmount=" + jackpotAmount + ", drawIsNotOpenForSales=" + drawIsNotOpenForSales +
            ", hasContent=" + hasContent + ")"
    }
}
