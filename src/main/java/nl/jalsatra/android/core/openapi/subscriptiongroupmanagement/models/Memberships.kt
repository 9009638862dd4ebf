/*
 * Represents one page of group memberships with its page number and page count, all optional, as
 * parsed by Moshi and passed around as a Parcelable. Each nullable field is written behind a
 * presence flag. The array also carries its length, and each element is then written and read by
 * GroupMembership's own parcel code. createFromParcel must consume the flags and values in exactly
 * this sequence.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Memberships (
    @Json(name = "memberships")
    val memberships: kotlin.Array<GroupMembership>? = null,
    @Json(name = "page")
    val page: kotlin.Int? = null,
    @Json(name = "numberOfPages")
    val numberOfPages: kotlin.Int? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: two memberships, page 3 and no page count write 1, 2, both entries, then 1,
            // 3, then 0.
            if (memberships != null) {
                writeInt(1)
                writeInt(memberships.size)
                memberships.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            else parcel.writeInt(0)

            if (page != null) {
                writeInt(1)
                writeInt(page)
            }
            else parcel.writeInt(0)

            if (numberOfPages != null) {
                writeInt(1)
                writeInt(numberOfPages)
            }
            else parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Memberships> = object : Parcelable.Creator<Memberships> {
            override fun createFromParcel(parcel: Parcel): Memberships {
                return Memberships(
                    memberships = when(parcel.readInt()) {
                        // Any non-zero flag means present; the next int is then the element count.
                        0 -> null
                        else -> Array(parcel.readInt()) {
                            GroupMembership.CREATOR.createFromParcel(parcel)
                        }
                    },
                    page = if (parcel.readInt() == 0) null else parcel.readInt(),
                    numberOfPages = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Memberships?> {
                return arrayOfNulls(size)
            }
        }
    }
}
