/*
 * Holds optional stake settings (game type, product type, add-on flag and product count), filled
 * from JSON by Moshi and passed between Android components as a Parcelable. writeToParcel writes
 * each field as an int presence marker, 0 for null and 1 for set, and then the value if set.
 * createFromParcel reads the values back in the same order. Both methods must change together, or
 * every later field is misread. Enums are stored by constant name and restored with valueOf.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupDetailsWithDrawStakeConfigurationAllOfStake (

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "productType")
    val productType: ProductType? = null,

    @Json(name = "addOn")
    val addOn: Boolean? = null,

    @Json(name = "numberOfProducts")
    val numberOfProducts: Int? = null

) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: gameType and productType set, addOn false, numberOfProducts null gives int 1, name
     * string, int 1, name string, int 1, int 0, int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if( gameType == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(gameType.name)
        }
        if( productType == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }
        if( addOn == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // A Boolean has no direct write here, so it is stored as an int, 1 for true and 0 for
            // false.
            parcel.writeInt(if( addOn ) 1 else 0)
        }
        if( numberOfProducts == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(numberOfProducts)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupDetailsWithDrawStakeConfigurationAllOfStake> {
        override fun createFromParcel(parcel: Parcel): GroupDetailsWithDrawStakeConfigurationAllOfStake {
            // The named arguments are evaluated in the order written, so each marker is read just
            // before its value. valueOf throws IllegalArgumentException if the stored name matches
            // no constant of the enum.
            return GroupDetailsWithDrawStakeConfigurationAllOfStake(
                gameType = if( parcel.readInt() == 0 ) null else GameType.valueOf(parcel.readString()!!),
                productType = if( parcel.readInt() == 0 ) null else ProductType.valueOf(parcel.readString()!!),
                addOn = if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                numberOfProducts = if( parcel.readInt() == 0 ) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupDetailsWithDrawStakeConfigurationAllOfStake?> {
            return arrayOfNulls(size)
        }
    }
}
