/*
 * Wraps an optional MemberDrawResult so Moshi can parse it from JSON and it can be sent through a
 * Parcel. The parcel holds an int flag: 0 means null, and 1 is followed by the nested result's own
 * fields. createFromParcel checks that flag before handing the read to MemberDrawResult.CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class MyMemberDrawResult(
    @Json(name = "myDrawResult")
    public val myDrawResult: MemberDrawResult? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val myDrawResult = this.myDrawResult
        if (myDrawResult == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            myDrawResult.writeToParcel(parcel, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<MyMemberDrawResult> {
        public override fun createFromParcel(parcel: Parcel): MyMemberDrawResult {
            // Any non-zero flag counts as present, not only 1.
            val myDrawResult = if (parcel.readInt() == 0) {
                null
            }
            else {
                MemberDrawResult.CREATOR.createFromParcel(parcel)
            }
            return MyMemberDrawResult(myDrawResult)
        }

        public override fun newArray(size: Int): Array<MyMemberDrawResult?> {
            return arrayOfNulls(size)
        }
    }
}
