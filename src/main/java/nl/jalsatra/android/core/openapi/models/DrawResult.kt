/*
 * Carries a draw's identity, date-time and status together with its prize-category winnings and
 * jackpot information, mapped by Moshi from JSON and flattened into a Parcel. Each nullable field
 * is written behind a 0/1 presence flag in a fixed order, and the private constructor reads the
 * flags and values back in that same order. The nested models write their own fields into the same
 * parcel, so the data of every element sits inline between this object's fields.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawResult (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "result")
    val result: kotlin.Array<PrizeCategoryWinnings>? = null,

    @Json(name = "jackpotInformation")
    val jackpotInformation: JackpotInformationModel? = null

) : Parcelable {
    /**
     * Reads the array as a flag, an element count and then that many winnings records, each
     * rebuilt through PrizeCategoryWinnings.CREATOR, so a wrong count misaligns the jackpot field
     * that follows.
     */
    private constructor(parcel: Parcel) : this(
            drawId = parcel.readString(),
            drawDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            drawStatus =             if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!), 
            result =             if (parcel.readInt() == 0) null else Array<PrizeCategoryWinnings>(parcel.readInt()) { PrizeCategoryWinnings.CREATOR.createFromParcel(parcel)!! }, 
            jackpotInformation =             if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<JackpotInformationModel>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
            parcel.writeString(drawId)
        
        
            parcel.writeSerializable(drawDateTime)
        
        
            if (drawStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(drawStatus.name)
            }
        
        
            // Two winnings entries are written as 1, then 2, then each element's own fields in
            // array order; an empty array writes 1 and 0 and is read back as an empty array, not
            // null.
            if (result == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(result.size)
                result.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        
        
            // Jackpot data follows its flag directly with no length prefix, and the constructor
            // reads it through the creator that kotlinx.parcelize returns for
            // JackpotInformationModel.
            if (jackpotInformation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                jackpotInformation.writeToParcel(parcel, flags)
            }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawResult> {
        override fun createFromParcel(parcel: Parcel): DrawResult {
            return DrawResult(parcel)
        }

        override fun newArray(size: Int): Array<DrawResult?> {
            return arrayOfNulls(size)
        }
    }
    

}
