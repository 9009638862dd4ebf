/*
 * A home block's explanation sheet with a title, a message and an optional link. The three link
 * texts read as empty when there is no link. The sheet crosses a Parcel field by field, and
 * writeToParcel and CREATOR must keep the same order: title, message, a 0/1 flag, then the link.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** The explanation sheet a home block's link can open instead of a URL (read by HomePageExplanationJsonAdapter). */
data class HomePageExplanation(
    @Json(name = "Title") val title: String,
    @Json(name = "Message") val message: String,
    @Json(name = "Link") val link: Link?,
) : Parcelable {
    /**
     * Empty rather than null when there is no link, so callers can test for blank text without a
     * null check.
     */
    val primaryLinkText: String get() = link?.primaryLinkText ?: ""
    val secondaryLinkText: String get() = link?.secondaryLinkText ?: ""
    val textLinkText: String get() = link?.textLinkText ?: ""
    /**
     * A link whose three texts are all blank or whitespace counts as no link.
     */
    val hasLink: Boolean get() = primaryLinkText.isNotBlank() || secondaryLinkText.isNotBlank() || textLinkText.isNotBlank()

    override fun describeContents(): Int = 0

    /** Title, message, then a 0/1 flag and the link, as CREATOR reads them. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        // The flag lets CREATOR tell a null link apart from a written one; 0 means nothing else
        // follows.
        if (link == null) out.writeInt(0) else {
            out.writeInt(1)
            link.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageExplanation> = object : Parcelable.Creator<HomePageExplanation> {
            // The `!!` throws if a string reads back null.
            override fun createFromParcel(source: Parcel): HomePageExplanation = HomePageExplanation(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else Link.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<HomePageExplanation?> = arrayOfNulls(size)
        }
    }
}
