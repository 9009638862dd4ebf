/*
 * Wraps a single optional draw status, which Moshi maps from the "status" key, and makes it
 * Parcelable by writing a presence flag followed by the enum name.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawResponseAllOf (

    @Json(name = "status")
    val status: DrawStatusType? = null

) : Parcelable {
    /**
     * A flag of 0 yields null; any other value means an enum name follows and is passed to
     * valueOf.
     */
    private constructor(parcel: Parcel) : this(
            status =             if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(status.name)
            }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawResponseAllOf> {
        override fun createFromParcel(parcel: Parcel): DrawResponseAllOf {
            return DrawResponseAllOf(parcel)
        }

        override fun newArray(size: Int): Array<DrawResponseAllOf?> {
            return arrayOfNulls(size)
        }
    }
    

}
