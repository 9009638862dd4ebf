/*
 * Holds list paging state as the total page count and the current page, parceled as two ints in
 * that order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param [numberOfPages]  Number of pages
 * @param [page]  Current page
 */
data class PagingInfo(
    /* Number of pages */
    @Json(name = "numberOfPages") val numberOfPages: Int,
    /* Current page */
    @Json(name = "page") val page: Int

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfPages)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagingInfo> {
        override fun createFromParcel(parcel: Parcel): PagingInfo {
            // Arguments are read by position, so the first int becomes numberOfPages and the
            // second becomes page, matching the write order.
            return PagingInfo(
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PagingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
