package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.openapi.models.ProductType

/**
 * Promotion ticket
 */
@Parcelize
data class PromotionTicket(
    val ticket: ProductType,
    val amount: Int,
    val allowAddOn: Boolean
) : Parcelable
