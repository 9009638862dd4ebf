/*
 * Holds only the selection patterns of a member stake as a standalone model, mapped by Moshi and
 * Parcelable, whose one nullable array travels as a length-prefixed string array.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MemberStakeAllOf (

    @Json(name = "selectionPatterns")
    val selectionPatterns: kotlin.Array<kotlin.String>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array is written as a marker that createStringArray turns back into null.
        out.writeStringArray(selectionPatterns)
    }

    companion object CREATOR : Parcelable.Creator<MemberStakeAllOf> {
        override fun createFromParcel(parcel: Parcel): MemberStakeAllOf {
            return MemberStakeAllOf(
                    selectionPatterns = parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<MemberStakeAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
