/*
 * Holds one home page header block decoded from the JSON keys named in its @Json annotations, with
 * default values for block type, title font size and display style. The methods that take a
 * Context choose between the light and dark variants of the images and alt texts using
 * context.isDarkTheme, and fall back to the light value. The has* flags are computed once, when
 * the object is built, from the title, label, message and link texts. aspectRatio uses those flags
 * to choose between two string resources.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import app.util2.isDarkTheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.jalsatra.miljoenenspel.R

@JsonClass(generateAdapter = true)
data class HomePageHeaderBlock(
    @Json(name = "BlockType") val blockType: HomePageBlockType? = HomePageBlockType.Other,
    @Json(name = "Title") val title: String?,
    @Json(name = "TitleFontSize") val titleFontSize: HomePageHeaderTitleFontSize? = HomePageHeaderTitleFontSize.Other,
    @Json(name = "Label") val label: String?,
    @Json(name = "Image") val image: Image?,
    @Json(name = "ImageAlt") val imageAlt: String?,
    @Json(name = "ForegroundImage") val foregroundImageLight: Image?,
    @Json(name = "ForegroundImageDark") val foregroundImageDark: Image?,
    @Json(name = "ForegroundImageAlt") val foregroundImageAlt: String?,
    @Json(name = "ForegroundImageDarkAlt") val foregroundImageDarkAlt: String?,
    @Json(name = "ImageDark") val imageDark: Image?,
    @Json(name = "ImageDarkAlt") val imageDarkAlt: String?,
    @Json(name = "DisplayStyle") val displayStyle: HomePageHeaderBlockDisplayStyle? = HomePageHeaderBlockDisplayStyle.Other,
    @Json(name = "Message") val message: String?,
    @Json(name = "Link") val link: Link?,
    @Json(name = "SecondLink") val secondLink: Link?
) {
    fun image(context: Context): Image? {
        if (context.isDarkTheme && imageDark != null) {
            return imageDark
        }

        return image
    }

    fun imageAlt(context: Context): String? {
        // The test is on imageDark, not imageDarkAlt, so the alt text follows the image that
        // image() returns; in dark theme with imageDark set and imageDarkAlt null, this returns
        // null.
        if (context.isDarkTheme && imageDark != null) {
            return imageDarkAlt
        }
        return imageAlt
    }

    fun foregroundImageAlt(context: Context): String? {
        // This tests the dark alt text itself, not foregroundImageDark, so the alt text chosen
        // does not depend on which image foregroundImage() returns.
        if (context.isDarkTheme && foregroundImageDarkAlt != null) {
            return foregroundImageDarkAlt
        }

        return foregroundImageAlt
    }

    fun foregroundImage(context: Context): Image? {
        if (context.isDarkTheme && foregroundImageDark != null) {
            return foregroundImageDark
        }

        return foregroundImageLight
    }

    /**
     * The without-text ratio is chosen only when all four flags are false; the label is not
     * checked, so a block with only a label gets the without-text ratio.
     */
    fun aspectRatio(context: Context): String {
        return context.getString(
            if (!hasMessage && !hasTitle && !hasFirstLink && !hasSecondLink) {
                R.string.ticket_header_background_without_text_aspect_ratio
            } else {
                R.string.ticket_header_background_with_text_aspect_ratio
            }
        )
    }

    /**
     * These body properties are set at construction and turn a missing link into empty strings, so
     * the flags below need no null checks; they are left out of the data class equals and copy.
     */
    val firstLinkPrimaryText: String = link?.primaryLinkText ?: ""
    val firstLinkSecondaryText: String = link?.secondaryLinkText ?: ""
    val firstLinkTextLinkText: String = link?.textLinkText ?: ""

    val secondLinkPrimaryText: String = secondLink?.primaryLinkText ?: ""
    val secondLinkSecondaryText: String = secondLink?.secondaryLinkText ?: ""
    val secondLinkTextLinkText: String = secondLink?.textLinkText ?: ""

    /**
     * A link counts as present when any one of its three texts is not blank, so a link whose texts
     * are all whitespace gives false.
     */
    val hasFirstLink: Boolean = !firstLinkPrimaryText.isBlank() || !firstLinkSecondaryText.isBlank() || !firstLinkTextLinkText.isBlank()
    val hasSecondLink: Boolean = !secondLinkPrimaryText.isBlank() || !secondLinkSecondaryText.isBlank() || !secondLinkTextLinkText.isBlank()
    /**
     * A title that is null, "" or "  " gives false.
     */
    val hasTitle: Boolean = title != null && !title.isBlank()
    val hasLabel: Boolean = label != null && !label.isBlank()
    val hasMessage: Boolean = message != null && !message.isBlank()
}
