/*
 * Models the CMS home page JSON and chooses the visual and its alt text to match the current
 * theme.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util2.BrowserLauncher as ThemeUtils

@JsonClass(generateAdapter = true)
data class HomePage(
	@Json(name = "HomepageVisual") val homepageVisual: Image?,
	@Json(name = "HomepageVisualAlt") val homepageVisualAlt: String?,
	@Json(name = "HomepageVisualDark") val homepageVisualDark: Image?,
	@Json(name = "HomepageVisualDarkAlt") val homepageVisualDarkAlt: String?,
	@Json(name = "BuyButtonText") val buyButtonText: String?,
	@Json(name = "HeaderBlock") val headerBlock: HomePageHeaderBlock?,
	@Json(name = "Blocks") val blocks: List<HomePageBlock>?,
)
{
	fun homepageVisual(context: Context): Image?
	{
		return when {
			// Dark mode prefers the dark image, falling back to the light one when it is absent.
			ThemeUtils.isDarkMode(context) -> homepageVisualDark ?: homepageVisual
			else -> homepageVisual
		}
	}

	fun homepageVisualAlt(context: Context): String?
	{
		return when {
			ThemeUtils.isDarkMode(context) -> {
				// Keyed on the dark image, not the dark alt, so the text stays paired with the
				// image chosen above.
				if (homepageVisualDark != null) homepageVisualDarkAlt
				else homepageVisualAlt
			}
			else -> homepageVisualAlt
		}
	}
}
