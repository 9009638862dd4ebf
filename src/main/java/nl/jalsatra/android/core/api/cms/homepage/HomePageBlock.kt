package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import app.util2.isDarkTheme
import com.squareup.moshi.Json

/** One block of the CMS home page (the "Blocks" list of HomePage); Braze content cards are shown as blocks too. */
data class HomePageBlock(
    @Json(name = "DisplayCondition") val displayCondition: DisplayCondition = DisplayCondition.Other,
    @Json(name = "BlockType") val blockType: HomePageBlockType = HomePageBlockType.Other,
    @Json(name = "Title") val title: String?,
    @Json(name = "ContentCategory") val contentCategory: ContentCategory = ContentCategory.Other,
    @Json(name = "Image") val image: Image?,
    @Json(name = "ImageAlt") val imageAlt: String?,
    @Json(name = "ImageDark") val imageDark: Image?,
    @Json(name = "ImageDarkAlt") val imageDarkAlt: String?,
    @Json(name = "DisplayStyle") val displayStyle: HomePageDisplayStyle = HomePageDisplayStyle.Other,
    @Json(name = "Message") val message: String?,
    @Json(name = "Link") val link: Link?,
    @Json(name = "Size") val size: HomePageBlockSize? = null,
    /** Width:height of the visual, in ConstraintLayout's dimensionRatio form ("16:9"). */
    @Json(name = "AspectRatio") val aspectRatio: String? = null,
) {
    /** The dark visual in dark theme when there is one, else the light one. */
    fun image(context: Context): Image? = if (context.isDarkTheme && imageDark != null) imageDark else image

    /** The alt text of the visual image(context) returns. */
    fun imageAlt(context: Context): String? = if (context.isDarkTheme && imageDark != null) imageDarkAlt else imageAlt

    val primaryLinkText: String get() = link?.primaryLinkText ?: ""
    val secondaryLinkText: String get() = link?.secondaryLinkText ?: ""
    val textLinkText: String get() = link?.textLinkText ?: ""
    val hasLink: Boolean get() = primaryLinkText.isNotBlank() || secondaryLinkText.isNotBlank() || textLinkText.isNotBlank()
    val hasTitle: Boolean get() = !title.isNullOrBlank()
    val hasMessage: Boolean get() = !message.isNullOrBlank()
}
