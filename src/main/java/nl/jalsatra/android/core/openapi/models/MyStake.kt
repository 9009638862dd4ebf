package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * representation of a stake
 * @param [nickName]  Nickname for the avatar profile
 * @param [avatarId]  The avatar id for the avatar profile
 * @param [selectionPatterns]  Selection patterns for the ticket
 * @param [ticketNumbers]  Tickets for the ticket
 */
data class MyStake(
    /* Nickname for the avatar profile */
    @Json(name = "nickName") val nickName: String,
    /* The avatar id for the avatar profile */
    @Json(name = "avatarId") val avatarId: String? = null,
    /* Selection patterns for the ticket */
    @Json(name = "selectionPatterns") val selectionPatterns: Array<String>? = null,
    /* Tickets for the ticket */
    @Json(name = "ticketNumbers") val ticketNumbers: Array<String>? = null,
    @Json(name = "productOrderId") val productOrderId: String? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nickName is non-null, so the readString()!! in createFromParcel finds a value here.
        parcel.writeString(nickName)
        parcel.writeString(avatarId)
        // writeStringArray marks a null array apart from an empty one, so createStringArray gives
        // back null for null.
        parcel.writeStringArray(selectionPatterns)
        parcel.writeStringArray(ticketNumbers)
        parcel.writeString(productOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStake> {
        /**
         * Arguments are positional and must match the write order: nickName, avatarId,
         * selectionPatterns, ticketNumbers, productOrderId. Swapping the two arrays would silently
         * exchange them.
         */
        override fun createFromParcel(parcel: Parcel): MyStake {
            return MyStake(
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArray(),
                parcel.createStringArray(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MyStake?> {
            return arrayOfNulls(size)
        }
    }
}
