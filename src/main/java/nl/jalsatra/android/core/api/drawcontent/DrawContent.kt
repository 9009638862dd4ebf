/*
 * Holds the content for one draw as decoded from JSON, and for each screen visual chooses a dark
 * or light variant by asking BrowserLauncher.isDarkMode on the Context passed to every call.
 * Because the mode is checked on each call, results follow the current theme rather than one fixed
 * when the object was built. The visual getters fall back to the light asset when the dark one is
 * null, while the text color getter has no fallback because both colors are non-null. Equality and
 * hashing are written by hand so that the extraPrizes array is compared by its elements.
 */
package nl.jalsatra.android.core.api.drawcontent

import android.content.Context
import app.sellera.ThemeColor
import app.util2.BrowserLauncher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.jalsatra.android.core.api.marketingheader.MarketingHeader

/**
 * Moshi generates the adapter for this class; keys missing from the JSON take the constructor
 * defaults, so the text colors become Gold and White and the last three fields become null.
 */
@JsonClass(generateAdapter = true)
data class DrawContent(
    val drawId: String?,
    @Json(name = "marketingHeaderSTL") val marketingHeader: MarketingHeader?,
    val earlyBird: EarlyBird?,
    val drawResultPageVisual: Visual?,
    val drawResultPageVisualAlt: String?,
    val drawResultPageVisualDark: Visual?,
    val drawResultPageVisualDarkAlt: String?,
    val drawResultPageEventBadgeVisual: Visual?,
    val drawResultPageEventBadgeVisualDark: Visual?,
    val homePageEventBadgeVisual: Visual?,
    val homePageEventBadgeVisualDark: Visual?,
    val playPageVisual: Visual?,
    val playPageVisualDark: Visual?,
    val playPageTextColor: ThemeColor = ThemeColor.Gold,
    val playPageTextColorDark: ThemeColor = ThemeColor.White,
    val extraPrizes: Array<ExtraPrize>? = null,
    val listViewPrizeBlocks: Array<ListViewPrizeBlock>? = null,
    val mjsPromotion: MjsPromotion? = null,
) {
    /**
     * In dark mode a missing dark visual falls back to the light one; in light mode the dark field
     * is never read.
     */
    fun drawResultPageVisual(context: Context): Visual? = when {
        BrowserLauncher.isDarkMode(context) -> drawResultPageVisualDark ?: drawResultPageVisual
        else -> drawResultPageVisual
    }

    /**
     * The condition mirrors drawResultPageVisual(context), so the alt text belongs to the image
     * actually shown. For example, in dark mode with drawResultPageVisualDark null, the light alt
     * is returned. With a dark visual present but drawResultPageVisualDarkAlt null, the result is
     * null rather than the light alt.
     */
    fun drawResultPageVisualAlt(context: Context): String? = when {
        BrowserLauncher.isDarkMode(context) && drawResultPageVisualDark != null -> drawResultPageVisualDarkAlt
        else -> drawResultPageVisualAlt
    }

    fun drawResultPageEventBadgeVisual(context: Context): Visual? = when {
        BrowserLauncher.isDarkMode(context) -> drawResultPageEventBadgeVisualDark ?: drawResultPageEventBadgeVisual
        else -> drawResultPageEventBadgeVisual
    }

    fun homePageEventBadgeVisual(context: Context): Visual? = when {
        BrowserLauncher.isDarkMode(context) -> homePageEventBadgeVisualDark ?: homePageEventBadgeVisual
        else -> homePageEventBadgeVisual
    }

    fun playPageVisual(context: Context): Visual? = when {
        BrowserLauncher.isDarkMode(context) -> playPageVisualDark ?: playPageVisual
        else -> playPageVisual
    }

    /**
     * Both colors are non-null with defaults, so no fallback is needed and the result is never
     * null.
     */
    fun playPageTextColor(context: Context): ThemeColor =
        when {
            BrowserLauncher.isDarkMode(context) -> playPageTextColorDark
            else -> playPageTextColor
        }

    // extraPrizes is compared by content; listViewPrizeBlocks is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using `is` keeps equality symmetric, which makes
        // the cast on the next step safe.
        if (javaClass != other?.javaClass) return false

        other as DrawContent

        if (drawId != other.drawId) return false
        if (marketingHeader != other.marketingHeader) return false
        if (earlyBird != other.earlyBird) return false
        if (drawResultPageVisual != other.drawResultPageVisual) return false
        if (drawResultPageVisualAlt != other.drawResultPageVisualAlt) return false
        if (drawResultPageVisualDark != other.drawResultPageVisualDark) return false
        if (drawResultPageVisualDarkAlt != other.drawResultPageVisualDarkAlt) return false
        if (drawResultPageEventBadgeVisual != other.drawResultPageEventBadgeVisual) return false
        if (drawResultPageEventBadgeVisualDark != other.drawResultPageEventBadgeVisualDark) return false
        if (homePageEventBadgeVisual != other.homePageEventBadgeVisual) return false
        if (homePageEventBadgeVisualDark != other.homePageEventBadgeVisualDark) return false
        if (playPageVisual != other.playPageVisual) return false
        if (playPageVisualDark != other.playPageVisualDark) return false
        if (playPageTextColor != other.playPageTextColor) return false
        if (playPageTextColorDark != other.playPageTextColorDark) return false
        // Data class equality would compare arrays by reference, so two separately decoded
        // payloads with equal prizes would differ. Here contentEquals compares element by element.
        // Both arrays null counts as equal, and exactly one null counts as unequal.
        if (extraPrizes != null) {
            if (other.extraPrizes == null) return false
            if (!extraPrizes.contentEquals(other.extraPrizes)) return false
        } else if (other.extraPrizes != null) return false
        if (mjsPromotion != other.mjsPromotion) return false

        return true
    }

    /**
     * Each field is folded in with the usual 31 multiplier, and null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = drawId?.hashCode() ?: 0
        result = 31 * result + (marketingHeader?.hashCode() ?: 0)
        result = 31 * result + (earlyBird?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageVisual?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageVisualAlt?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageVisualDark?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageVisualDarkAlt?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageEventBadgeVisual?.hashCode() ?: 0)
        result = 31 * result + (drawResultPageEventBadgeVisualDark?.hashCode() ?: 0)
        result = 31 * result + (homePageEventBadgeVisual?.hashCode() ?: 0)
        result = 31 * result + (homePageEventBadgeVisualDark?.hashCode() ?: 0)
        result = 31 * result + (playPageVisual?.hashCode() ?: 0)
        result = 31 * result + (playPageVisualDark?.hashCode() ?: 0)
        result = 31 * result + playPageTextColor.hashCode()
        result = 31 * result + playPageTextColorDark.hashCode()
        // contentHashCode pairs with the contentEquals check above, so two instances whose prize
        // arrays hold equal elements produce the same hash.
        result = 31 * result + (extraPrizes?.contentHashCode() ?: 0)
        return result
    }

}
