package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.openapi.models.ProductType

/**
 * Promotion free ticket
 */
@Parcelize
data class PromotionFreeTicket(
    val ticket: ProductType,
    val amount: Int,
) : Parcelable
