/*
 * Input for adding a retail ticket, serialized by Moshi; ignoreDuplicate defaults to true and
 * every other field is optional. The Parcel layout is positional: fields are written in
 * constructor order and Creator reads them back in that same order. Adding or reordering a field
 * therefore needs matching changes in both places.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RetailTicketInput(
    @Json(name = "ignoreDuplicate")
    val ignoreDuplicate: Boolean? = true,
    @Json(name = "barcode")
    val barcode: kotlin.String? = null,
    @Json(name = "gameType")
    val gameType: GameType? = null,
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,
    @Json(name = "product")
    val product: RetailProduct? = null,
    @Json(name = "boulevardGameId")
    val boulevardGameId: Int? = null,
    @Json(name = "boulevardShareId")
    val boulevardShareId: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Boolean, Int, enum and nested fields get a presence marker, 0 for null and 1 otherwise,
        // before the value. For example, ignoreDuplicate = false is written as 1 then 0, while
        // null is written as a single 0.
        if (ignoreDuplicate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ignoreDuplicate) 1 else 0)
        }
        // Strings skip the marker because writeString and readString carry null themselves.
        out.writeString(barcode)
        if (gameType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name. On read, GameType.valueOf throws
            // IllegalArgumentException if the name matches no constant.
            out.writeString(gameType.name)
        }
        out.writeString(drawId)
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested product's data follows its marker, and the reader hands the parcel to
            // RetailProduct's creator at this same position.
            product.writeToParcel(out, flags)
        }
        if (boulevardGameId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(boulevardGameId)
        }
        if (boulevardShareId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(boulevardShareId)
        }
    }

    class Creator : Parcelable.Creator<RetailTicketInput> {
        override fun createFromParcel(parcel: Parcel): RetailTicketInput {
            return RetailTicketInput(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<RetailProduct>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RetailTicketInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailTicketInput> = Creator()
    }
}
