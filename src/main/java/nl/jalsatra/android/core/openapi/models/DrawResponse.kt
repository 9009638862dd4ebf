/*
 * Holds one draw's identifier, date-time and two status values, which Moshi maps from the JSON
 * keys named in the annotations, and lets Android pass the object between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the private constructor reads them back in
 * that same order when CREATOR rebuilds an instance.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawResponse (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "status")
    val status: DrawStatusType? = null

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving one read or write
     * shifts every later field and corrupts the result.
     */
    private constructor(parcel: Parcel) : this(
            drawId = parcel.readString(),
            drawDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            drawStatus =             if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!), 
            status =             if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
            parcel.writeString(drawId)
        
        
            parcel.writeSerializable(drawDateTime)
        
        
            // Zero alone marks null; otherwise 1 comes first, then the enum name, which the
            // constructor turns back with valueOf, so PUBLISHED is written as 1 followed by
            // "PUBLISHED".
            if (drawStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(drawStatus.name)
            }
        
        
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

    companion object CREATOR : Parcelable.Creator<DrawResponse> {
        override fun createFromParcel(parcel: Parcel): DrawResponse {
            return DrawResponse(parcel)
        }

        override fun newArray(size: Int): Array<DrawResponse?> {
            return arrayOfNulls(size)
        }
    }
    

}
