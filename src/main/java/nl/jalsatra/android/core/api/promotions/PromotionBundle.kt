package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Promotion bundle
 */
@Parcelize
data class PromotionBundle(
    val title: String,
    val description: String,
    val ribbon: Ribbon,
    val ticketDecoration: Int,
    val promotionCode: String? = null,
    val ticket: PromotionTicket,
    val ticketPrice: Int,
    val freeActionTicket: PromotionFreeTicket,
    val freeActionTicketPrice: Int
) : Parcelable
