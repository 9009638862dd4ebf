/*
 * Describes how a draw stake is set up, with game type, product type, an add-on switch and a
 * product count, mapped by Moshi from JSON and written to a Parcel field by field. Each nullable
 * value is preceded by a 0/1 presence flag, and the private constructor reads the same sequence
 * back, so both sides must keep the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawStakeConfiguration (

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "productType")
    val productType: ProductTypeForGroupPlay? = null,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = null,

    @Json(name = "numberOfProducts")
    val numberOfProducts: kotlin.Int? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
            gameType =             if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!), 
            productType =             if (parcel.readInt() == 0) null else ProductTypeForGroupPlay.valueOf(parcel.readString()!!), 
            addOn =               if (parcel.readInt() == 0) null else parcel.readInt() != 0, 
            numberOfProducts =               if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
            if (gameType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(gameType.name)
            }
        
        
            if (productType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(productType.name)
            }
        
        
            if (addOn == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (addOn) 1 else 0)
            }
        
        
            // A count of zero is still written as flag 1 followed by 0, which keeps it distinct
            // from a missing count.
            if (numberOfProducts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberOfProducts)
            }
        
    }

    /**
     * Zero reports that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawStakeConfiguration> {
        override fun createFromParcel(parcel: Parcel): DrawStakeConfiguration {
            return DrawStakeConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<DrawStakeConfiguration?> {
            return arrayOfNulls(size)
        }
    }
    

}
