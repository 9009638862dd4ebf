/*
 * Holds a promotion parsed from JSON by a Moshi-generated adapter. Every field is nullable, and
 * equality stays the data-class default while hashing is custom.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MjsPromotion(
    val mjsPromotionEnabled: Boolean?,
    val mjsPromotionVisual: Visual?,
    val mjsPromotionTitle: String?,
    val mjsPromotionSubTitle: String?,
    val vouchercode: String?
) {
    // The title is hashed first, before the other properties.
    override fun hashCode(): Int {
        var result = mjsPromotionTitle?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field, and a null field adds 0.
        result = result * 31 + (mjsPromotionEnabled?.hashCode() ?: 0)
        result = result * 31 + (mjsPromotionVisual?.hashCode() ?: 0)
        result = result * 31 + (mjsPromotionSubTitle?.hashCode() ?: 0)
        result = result * 31 + (vouchercode?.hashCode() ?: 0)
        return result
    }
}
