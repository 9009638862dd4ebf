/*
 * Describes a draw by id, date-time and DrawStatusType, each mapped by Moshi to the JSON key of
 * the same name. It is parcelled in the order written and read back by Creator.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class Draw (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null, 
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null, 
    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null
):
    Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // drawDateTime goes through Java serialization, so the reader casts readSerializable back to
    // OffsetDateTime. The status is written as its enum name after a marker, and valueOf throws if
    // that name matches no DrawStatusType constant when read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        if (this.drawStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.drawStatus.name)
        }
    }

    class Creator : Parcelable.Creator<Draw> {

        override fun createFromParcel(parcel: Parcel): Draw {
            return Draw(
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Draw?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Draw> = Creator()
    }
}
