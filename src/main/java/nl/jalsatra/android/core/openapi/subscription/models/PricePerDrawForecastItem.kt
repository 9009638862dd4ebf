package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Prijsdetails van een vervolgbestelling
 * @param pricePerDraw Prijs van een vervolgbestelling
 * @param discountedPricePerDraw Prijs van een vervolgbestelling met korting, indien van toepassing
 * @param promotionItemIds Kortingspromotie-id's, indien van toepassing
 */
@Parcelize
data class PricePerDrawForecastItem (

    @Json(name = "effectiveDate")
    val effectiveDate: LocalDate,

    /* Prijs van een vervolgbestelling */
    @Json(name = "pricePerDraw")
    val pricePerDraw: kotlin.Long,

    /* Prijs van een vervolgbestelling met korting, indien van toepassing */
    @Json(name = "discountedPricePerDraw")
    val discountedPricePerDraw: kotlin.Long? = null,

    /* Kortingspromotie-id's, indien van toepassing */
    @Json(name = "promotionItemIds")
    val promotionItemIds: Array<java.util.UUID>? = null

) : Parcelable
