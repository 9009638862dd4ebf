/*
 * Holds a game draw's per-order limits, ticket prices, minimum winnings and selectable ticket
 * options. Moshi builds it from JSON, and Android can pass it between components as a Parcelable.
 * Because one field is an array, equals and hashCode are written by hand so that two instances
 * with matching option contents compare equal and hash alike.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameDraw(
    val maxTicketsPerOrder: Int,
    val maxAmountPerOrder: Long?,
    val ticketPrice: Int,
    val ticketPriceXL: Int,
    val hasXL: Boolean,
    val minWinningsStreet: Long,
    val minWinningsBoulevard: Long,
    val minWinningsSmallStreet: Long,
    val minWinningsSmallBoulevard: Long,
    val selectableTicketIndex: Int,
    val selectableTickets: Array<TicketOption>
) : Parcelable {

    // The ticket options array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the unchecked cast
        // below, so that cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as GameDraw

        if (maxTicketsPerOrder != other.maxTicketsPerOrder) return false
        // maxAmountPerOrder is a Long?, so != compares values and treats two nulls as equal.
        if (maxAmountPerOrder != other.maxAmountPerOrder) return false
        if (ticketPrice != other.ticketPrice) return false
        if (ticketPriceXL != other.ticketPriceXL) return false
        if (hasXL != other.hasXL) return false
        if (minWinningsStreet != other.minWinningsStreet) return false
        if (minWinningsBoulevard != other.minWinningsBoulevard) return false
        if (minWinningsSmallStreet != other.minWinningsSmallStreet) return false
        if (minWinningsSmallBoulevard != other.minWinningsSmallBoulevard) return false
        if (selectableTicketIndex != other.selectableTicketIndex) return false
        if (!selectableTickets.contentEquals(other.selectableTickets)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same eleven fields that equals checks, using the usual multiply-by-31 scheme,
        // so equal objects get equal hashes. A null maxAmountPerOrder adds 0, and the array uses
        // contentHashCode to stay consistent with contentEquals.
        var result = maxTicketsPerOrder
        result = 31 * result + (maxAmountPerOrder?.hashCode() ?: 0)
        result = 31 * result + ticketPrice
        result = 31 * result + ticketPriceXL
        result = 31 * result + hasXL.hashCode()
        result = 31 * result + minWinningsStreet.hashCode()
        result = 31 * result + minWinningsBoulevard.hashCode()
        result = 31 * result + minWinningsSmallStreet.hashCode()
        result = 31 * result + minWinningsSmallBoulevard.hashCode()
        result = 31 * result + selectableTicketIndex
        result = 31 * result + selectableTickets.contentHashCode()
        return result
    }
}
