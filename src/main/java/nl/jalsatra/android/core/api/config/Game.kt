/*
 * Game is one game's configuration, decoded from JSON by Moshi. It holds three home entries,
 * ticket pricing and order limits, wallet deposit amounts, legal texts, draw settings and a
 * draw-results interval. It implements AppDisclaimers with the deposit options, disclaimer and
 * license. The hand-written equals and hashCode treat two configs with equal deposit arrays as
 * equal, which the data-class defaults would not.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonClass
import app.config.AppDisclaimers
import app.config.Draws

/**
 * Moshi code generation builds the adapter at compile time. A missing non-null property fails
 * decoding, while maxTicketsPerSubscriptionOrder may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val homeEntry1: HomeEntry,
    val homeEntry2: HomeEntry,
    val homeEntry3: HomeEntry,
    val ticketPrice: Long,
    val defaultTicketAmount: Int,
    val maxTicketsPerOrder: Int,
    val maxAmountPerOrder: Int,
    val maxDraws: Int,
    override val walletDepositOptions: Array<Int>,
    override val disclaimer: String,
    val gamblingTax: String,
    override val license: String,
    val draws: Draws,
    val drawResultsInterval: Long,
    val maxTicketsPerSubscriptionOrder: Int?,
) : AppDisclaimers {

    // Compares walletDepositOptions by content instead of by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null or any other type before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as Game

        if (homeEntry1 != other.homeEntry1) return false
        if (homeEntry2 != other.homeEntry2) return false
        if (homeEntry3 != other.homeEntry3) return false
        if (ticketPrice != other.ticketPrice) return false
        if (defaultTicketAmount != other.defaultTicketAmount) return false
        if (maxTicketsPerOrder != other.maxTicketsPerOrder) return false
        if (maxAmountPerOrder != other.maxAmountPerOrder) return false
        if (maxDraws != other.maxDraws) return false
        // Two separate arrays holding [10, 25] compare equal here.
        if (!walletDepositOptions.contentEquals(other.walletDepositOptions)) return false
        if (disclaimer != other.disclaimer) return false
        if (gamblingTax != other.gamblingTax) return false
        if (license != other.license) return false
        if (draws != other.draws) return false
        if (drawResultsInterval != other.drawResultsInterval) return false
        if (maxTicketsPerSubscriptionOrder != other.maxTicketsPerSubscriptionOrder) return false

        return true
    }

    /**
     * Mirrors equals field by field in declaration order, so equal configs hash alike. The array
     * uses contentHashCode, and Int fields add their own value.
     */
    override fun hashCode(): Int {
        var result = homeEntry1.hashCode()
        result = 31 * result + homeEntry2.hashCode()
        result = 31 * result + homeEntry3.hashCode()
        result = 31 * result + ticketPrice.hashCode()
        result = 31 * result + defaultTicketAmount
        result = 31 * result + maxTicketsPerOrder
        result = 31 * result + maxAmountPerOrder
        result = 31 * result + maxDraws
        result = 31 * result + walletDepositOptions.contentHashCode()
        result = 31 * result + disclaimer.hashCode()
        result = 31 * result + gamblingTax.hashCode()
        result = 31 * result + license.hashCode()
        result = 31 * result + draws.hashCode()
        result = 31 * result + drawResultsInterval.hashCode()
        // A null subscription limit contributes 0.
        result = 31 * result + (maxTicketsPerSubscriptionOrder?.hashCode() ?: 0)
        return result
    }

   /**
    * Compared by value through its data-class equals, so the home-entry checks above compare
    * contents.
    */
   data class HomeEntry(
        val ticketAmount: Int,
        val totalPrice: Int
    )
}
