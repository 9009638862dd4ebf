/*
 * Holds a group's stake settings as JSON-mapped fields that can also be passed through an Android
 * Parcel. writeToParcel and the CREATOR's createFromParcel form a matched pair. Every field is
 * written and read in the same fixed order, and each is preceded by an int flag: 0 for null, 1 for
 * present. Both sides must therefore change together whenever a field is added, removed or
 * reordered.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupStakeConfiguration(
    @Json(name = "gameTypes")
    val gameTypes: Array<GameType>? = null,
    @Json(name = "productType")
    val productType: ProductType? = null,
    @Json(name = "endOfYearProductType")
    val endOfYearProductType: ProductType? = null,
    @Json(name = "addOn")
    val addOn: Boolean? = null,
    @Json(name = "numberOfProducts")
    val numberOfProducts: Int? = null,
    @Json(name = "endOfYearNumberOfProducts")
    val endOfYearNumberOfProducts: Int? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupStakeConfiguration> = object : Parcelable.Creator<GroupStakeConfiguration> {

            override fun createFromParcel(parcel: Parcel): GroupStakeConfiguration {

                val gameTypesExist = parcel.readInt()
                // A presence flag of 1 is followed by the element count and then one enum name per
                // element, so two game types are stored as 1, 2, name, name. valueOf throws
                // IllegalArgumentException for a name that matches no GameType constant, so
                // renaming a constant breaks reading parcels that hold the old name.
                val gameTypes = if (gameTypesExist == 0) null else Array(parcel.readInt()) { GameType.valueOf(parcel.readString()!!) }
                val productTypeExist = parcel.readInt()
                // Enums are stored as their constant name, so reading them back depends on
                // ProductType still declaring that name.
                val productType = if (productTypeExist == 0) null else ProductType.valueOf(parcel.readString()!!)
                val endOfYearProductTypeExist = parcel.readInt()
                val endOfYearProductType =
                    if (endOfYearProductTypeExist == 0) null else ProductType.valueOf(parcel.readString()!!)
                val addOnExist = parcel.readInt()
                // A Boolean is stored as an int after the flag: false becomes 1, 0 and true
                // becomes 1, 1. Any non-zero value reads back as true.
                val addOn = if (addOnExist == 0) null else parcel.readInt() != 0
                val numberOfProductsExist = parcel.readInt()
                val numberOfProducts = if (numberOfProductsExist == 0) null else parcel.readInt()
                val endOfYearNumberOfProductsExist = parcel.readInt()
                val endOfYearNumberOfProducts = if (endOfYearNumberOfProductsExist == 0) null else parcel.readInt()

                return GroupStakeConfiguration(
                    gameTypes,
                    productType,
                    endOfYearProductType,
                    addOn,
                    numberOfProducts,
                    endOfYearNumberOfProducts
                )
            }

            // Parcel uses this when reading arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<GroupStakeConfiguration?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each branch below mirrors one read in createFromParcel. Writing the flag before the
        // value is what lets the reader tell a null apart from a value.
        if (gameTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameTypes.size)
            gameTypes.forEach { parcel.writeString(it.name) }
        }
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }
        if (endOfYearProductType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(endOfYearProductType.name)
        }
        if (addOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (addOn) 1 else 0)
        }
        if (numberOfProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfProducts)
        }
        if (endOfYearNumberOfProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endOfYearNumberOfProducts)
        }
    }
}
