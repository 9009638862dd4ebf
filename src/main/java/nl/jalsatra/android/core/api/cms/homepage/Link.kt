/*
 * Holds a link read from the "Title", "Url", "Type" and "Explanation" JSON keys, with type falling
 * back to LinkType.Other when the key is absent. The link can be written to an Android Parcel and
 * rebuilt from it.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
  @Json(name = "Title")
  val text: String?,
  @Json(name = "Url")
  val url: String?,
  @Json(name = "Type")
  val type: LinkType = LinkType.Other,
  @Json(name = "Explanation")
  val explanation: HomePageExplanation?
) : Parcelable {
  /**
   * At most one of these three texts is non-empty, chosen by type. A null text yields "" in all
   * three.
   */
  val primaryLinkText =
      if (type == LinkType.Primary && text != null) text
      else ""

  val secondaryLinkText =
      if (type == LinkType.Secondary && text != null) text
      else ""

  val textLinkText =
      if (type == LinkType.LinkText && text != null) text
      else ""

  override fun describeContents(): Int {
    return 0
  }

  /**
   * LinkCreator reads these values back in the same sequence: text, url, the type's name, then a
   * 0/1 flag before the explanation.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.text)
    out.writeString(this.url)
    out.writeString(this.type.name)
    if (explanation == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      explanation.writeToParcel(out, flags)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Link> = LinkCreator()
  }

  class LinkCreator : Parcelable.Creator<Link> {
    override fun createFromParcel(`in`: Parcel): Link =
      Link(
        `in`.readString(),
        `in`.readString(),
        LinkType.valueOf(`in`.readString()!!),
        if (`in`.readInt() == 0) null else HomePageExplanation.CREATOR.createFromParcel(`in`)
      )

    override fun newArray(size: Int): Array<Link?> =
      arrayOfNulls(size)
  }
}
