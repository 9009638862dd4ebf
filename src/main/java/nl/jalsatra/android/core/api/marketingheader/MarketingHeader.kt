/*
 * Carries marketing header text, font sizes and display flags, read from JSON by Moshi. Only
 * drawId lacks a default; an absent font size becomes SizeOption.Other and any other absent field
 * becomes null.
 */
package nl.jalsatra.android.core.api.marketingheader

import com.squareup.moshi.JsonClass
import app.sellera.SizeOption

@JsonClass(generateAdapter = true)
data class MarketingHeader(
    val drawId: String?,
    val title: String? = null,
    val mainPriceLine1App: String? = null,
    val fontSizeLine1: SizeOption? = SizeOption.Other,
    val mainPriceLine2App: String? = null,
    val fontSizeLine2: SizeOption? = SizeOption.Other,
    val mainPriceLine3App: String? = null,
    val fontSizeLine3: SizeOption? = SizeOption.Other,
    val showCountdownApp: Boolean? = null,
    val buyButtonTitleApp: String? = null,
    val mainPriceUnknownJackpotApp: String? = null,
    val showOnHome: Boolean? = null,
)
