/*
 * Holds an optional link title and url, and lets Android pass a Link through a Parcel via CREATOR.
 */
package nl.jalsatra.android.core.api.drawcontent

import android.os.Parcel
import android.os.Parcelable

data class Link(val title: String?, val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    // Hash is built from url only; title is not included.
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // url is folded twice, so a url hashing to h gives 32*h and a null url gives 0.
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads title and then url, so this write order must stay the same.
        out.writeString(title)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = LinkCreator()
    }

    class LinkCreator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                    title = parcel.readString(),
                    url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
