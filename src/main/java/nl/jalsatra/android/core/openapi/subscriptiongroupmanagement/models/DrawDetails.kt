/*
 * Carries a draw id, a draw time and a game type decoded from JSON, and flattens them into an
 * Android Parcel. The nullable enum is written as a 0 or 1 flag followed by its constant name, and
 * createFromParcel reads everything back in the same order as writeToParcel.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Properties that contain draw date details.
 * @param drawId Id of the draw
 * @param drawDateTime Draw date
 */

data class DrawDetails (

    /* Id of the draw */
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    /* Draw date */
    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with (out) { 
        writeString(drawId)
        writeSerializable(drawDateTime)
        val nonNullgameType = gameType
        if (nonNullgameType === null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Only the constant name is stored, so GameType.valueOf on read throws if that name is
            // no longer a constant.
            writeString(nonNullgameType.name)
        }
    }

    override fun describeContents(): Int { 
        return 0
    } 

    class Creator : Parcelable.Creator<DrawDetails> {
        override fun createFromParcel(parcel: Parcel): DrawDetails = DrawDetails(
            drawId = parcel.readString(),
            drawDateTime = parcel.readSerializable() as OffsetDateTime?,
            gameType = if (parcel.readInt() == 0) {
                null
            } else {
                // A flag of 1 means writeToParcel also wrote a name, so the non-null assertion
                // holds for parcels that method produced.
                GameType.valueOf(parcel.readString()!!)
            }
        )

        override fun newArray(size: Int): Array<DrawDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DrawDetails> = Creator()
    }
}
