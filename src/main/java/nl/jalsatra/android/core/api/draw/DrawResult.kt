/*
 * Holds one parcelable draw result, whose sub-prize results are further DrawResult instances, and
 * turns its amount and fraction amount into display text.
 */
package nl.jalsatra.android.core.api.draw

import android.os.Parcelable

import format.Formats

import kotlinx.parcelize.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class DrawResult(
    val digit: Int?,
    val winPattern: String?,
    val amount: Long?,
    val fractionAmount: Long?,
    val monetaryFullAmount: Long?,
    val message: String?,
    val marketingMessage: String?,
    val prizeSchemeCategoryDescription: String?,
    val prizeSchemeCategoryMarketingVersion: String?,
    val specialWinnings: DrawSpecialWinnings?,
    var drawDateTime: ZonedDateTime?,
    var subPrizeResults: List<DrawResult>? = null,
) : Parcelable {

    fun formattedAmount(): String = formatAmount(amount)

    fun formattedFractionAmount(): String = formatAmount(fractionAmount)

    private fun formatAmount(amount: Long?): String {
        // Divides by 100, so 12345 reaches Formats as 123.45, and a null amount is formatted as
        // zero.
        return Formats.formatAmount((amount ?: 0L).toDouble() / 100, false)
    }
}
