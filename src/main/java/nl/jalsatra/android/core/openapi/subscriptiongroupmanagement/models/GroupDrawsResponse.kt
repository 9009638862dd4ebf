/*
 * Models one page of group draws together with page and record totals, read from JSON by Moshi and
 * written to a Parcel. Each of the three fields is optional and gets a 0/1 presence flag. The
 * draws array is prefixed with its length, and the two Long counts follow as raw longs.
 * createFromParcel reads in the same order and gets GroupDraw's creator from
 * kotlinx.parcelize.parcelableCreator instead of a CREATOR field.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Response containing a paginated list of group draws.
 */

data class GroupDrawsResponse (

    @Json(name = "draws")
    val draws: Array<GroupDraw>? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: kotlin.Long? = null,

    @Json(name = "totalRecords")
    val totalRecords: kotlin.Long? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (draws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = draws.size
            out.writeInt(size)
            for (i in 0 until size) {
                draws[i].writeToParcel(out, flags)
            }
        }
        // The flag keeps a null count apart from zero: numberOfPages = 0 writes 1 then 0L, while
        // null writes only 0.
        if (numberOfPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(numberOfPages)
        }
        if (totalRecords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalRecords)
        }
    }

    class Creator : Parcelable.Creator<GroupDrawsResponse> {
        override fun createFromParcel(parcel: Parcel): GroupDrawsResponse {
            // The creator lookup sits inside the Array lambda, so it runs once per element. A
            // stored size of 0 reads no elements and yields an empty array.
            return GroupDrawsResponse(
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<GroupDraw>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GroupDrawsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawsResponse> = GroupDrawsResponse.Creator()

    }

    /**
     * Returns 0 because none of the fields writes a file descriptor into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
