package nl.jalsatra.android.core.api.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Promotion
 */
@Parcelize
data class Promotion(
    val banner: Banner,
    val bundles: List<PromotionBundle>,
    val picker: Picker,
) : Parcelable
