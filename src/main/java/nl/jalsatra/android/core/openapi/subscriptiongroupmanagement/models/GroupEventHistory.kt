/*
 * Carries one page of a subscription group's event history and moves it between Android components
 * as a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step. Each nullable field
 * is written as an int flag (0 for null, 1 otherwise) and then its value, in the order events,
 * numberOfPages, totalRecords, and is read back in that same order. Each event is written and read
 * through GroupEventBase's own parcel methods.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Representation of group event history
 * @param events Events of the group
 * @param numberOfPages Number of pages available
 * @param totalRecords Total number of record available
 */


data class GroupEventHistory (
    @Json(name = "events")
    val events: Array<GroupEventBase>? = null,
    @Json(name = "numberOfPages")
    val numberOfPages: Long? = null,
    @Json(name = "totalRecords")
    val totalRecords: Long? = null
    ) : Parcelable  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A lone 0 flag marks null, while an empty array writes 1 and then size 0, so the reader
        // can tell the two apart.
        if (events == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many event records follow, since each is written
            // inline with nothing between them.
            out.writeInt(events.size)
            events.forEach {
                it.writeToParcel(out, flags)
            }
        }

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

    companion object {
        @JvmField val CREATOR = object :
            Parcelable.Creator<GroupEventHistory> {
            override fun createFromParcel(parcel: Parcel): GroupEventHistory {
                return GroupEventHistory(
                    parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            // Reads the count, then calls GroupEventBase's creator that many
                            // times, so a count of 3 reads three event records in a row.
                            Array(parcel.readInt()) { GroupEventBase.CREATOR.createFromParcel(parcel) }
                        }
                    },
                    parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            // Reached only for a nonzero flag, matching the writer's 1 followed by
                            // writeLong.
                            parcel.readLong()
                        }
                    },
                    parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GroupEventHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
