/*
 * Carries one draw's share results from JSON and passes them between Android components as a
 * Parcelable. Each nested object or array is written as an int presence flag, 1 for present and 0
 * for null, followed by its contents. Arrays also write a size before their items.
 * createFromParcel reads this same sequence in the same order, so any change on one side must be
 * mirrored on the other.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class BoulevardShareResults (

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "totalWinnings")
    val totalWinnings: Winnings? = null,

    @Json(name = "winningsPerShare")
    val winningsPerShare: Winnings? = null,

    @Json(name = "winningDetails")
    val winningDetails: Array<WinningDetailsItemBase>? = null,

    @Json(name = "groupedWinningDetails")
    val groupedWinningDetails: Array<WinningDetailsGroupBase>? = null,

    @Json(name = "retailerId")
    val retailerId: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        // The flag lets the reader tell a null Winnings from a present one. Without it,
        // createFromParcel would consume bytes that belong to the next field.
        out.writeInt(totalWinnings.let { if (null == it) 0 else 1 })
        totalWinnings?.writeToParcel(out, flags)
        out.writeInt(winningsPerShare.let { if (null == it) 0 else 1 })
        winningsPerShare?.writeToParcel(out, flags)
        out.writeInt(winningDetails.let { if (null == it) 0 else 1 })
        winningDetails?.let {
            // The size comes before the items so the reader knows how many elements to build. For
            // example, two items are written as flag 1, size 2, then both items in order.
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(groupedWinningDetails.let { if (null == it) 0 else 1 })
        groupedWinningDetails?.let {
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(retailerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoulevardShareResults> =
            object : Parcelable.Creator<BoulevardShareResults> {
                override fun createFromParcel(parcel: Parcel) = BoulevardShareResults(
                    drawId = parcel.readString(),

                    totalWinnings = parcel.readInt().takeIf { it != 0 }?.let { kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel) },

                    winningsPerShare = parcel.readInt().takeIf { it != 0 }?.let { kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel) },

                    winningDetails = parcel.readInt().takeIf { it != 0 }?.run {
                        // Reads the size, then builds that many items in the order they were
                        // written.
                        Array(parcel.readInt()){
                            kotlinx.parcelize.parcelableCreator<WinningDetailsItemBase>().createFromParcel(parcel)
                        }
                    },

                    groupedWinningDetails = parcel.readInt().takeIf { it != 0 }?.run {
                        // The group items are rebuilt through their companion CREATOR, while the
                        // other nested types use parcelableCreator.
                        Array(parcel.readInt()){
                            WinningDetailsGroupBase.CREATOR.createFromParcel(parcel)
                        }
                    },

                    retailerId = parcel.readString()

                )

                override fun newArray(size: Int): Array<BoulevardShareResults?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
