/*
 * Carries optional cross-sell promotion data as one Parcelable value: a visual, a title, a
 * subtitle and a voucher code.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.drawcontent.Visual

@Parcelize
data class CrossSellPromotionInfo(
    val mjsPromotionEnabled: Boolean? = false,
    val mjsPromotionVisual: Visual?,
    val mjsPromotionTitle: String?,
    val mjsPromotionSubTitle: String?,
    val vouchercode: String?
) : Parcelable
