/*
 * Holds a stake configuration of optional game types, product types, an add-on flag and product
 * counts, read from JSON by Moshi and flattened into a Parcel for Android. Each of the six fields
 * is written as a presence int (0 for null, 1 for set) followed by its value. Enums are written as
 * their constant names and the Boolean as an int. The Creator reads the fields back in the
 * identical order, so adding, removing or reordering a field in only one of writeToParcel or
 * createFromParcel misaligns every later read.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration (

    @Json(name = "gameTypes")
    val gameTypes: kotlin.Array<GameType>? = null,

    @Json(name = "productType")
    val productType: ProductType? = null,

    @Json(name = "endOfYearProductType")
    val endOfYearProductType: ProductType? = null,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = null,

    @Json(name = "numberOfProducts")
    val numberOfProducts: kotlin.Int? = null,

    @Json(name = "endOfYearNumberOfProducts")
    val endOfYearNumberOfProducts: kotlin.Int? = null

): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        gameTypes.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The array is written as a count followed by one name per element, for example 1,
                // 2, name, name for two game types.
                writeInt(it.size)
                it.forEach { attrVal ->
                    writeString(attrVal.name)
                }
            }
        }
        productType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Enums travel by name, so the reader's valueOf throws IllegalArgumentException if
                // the name matches no current constant.
                writeString(it.name)
            }
        }
        endOfYearProductType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        addOn.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written after the presence flag as 1 for true and 0 for false.
                writeInt(if (it) 1 else 0)
            }
        }
        numberOfProducts.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The presence flag is what separates a zero count from null: null writes just 0,
                // while a count of 0 writes 1 then 0.
                writeInt(it)
            }
        }
        endOfYearNumberOfProducts.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration> {
        override fun createFromParcel(parcel: Parcel) = parcel.run{
            GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration(
                gameTypes = 
                if(readInt() == 0) {
                    null   
                } else {
                    // Reads the count first, then calls readString once per element to fill the
                    // array in order. The !! cannot fail on data from writeToParcel, because it
                    // writes each enum name as a non-null string.
                    Array(readInt()) { GameType.valueOf(readString()!!) }
                },
                productType = 
                if(readInt() == 0) {
                    null   
                } else {
                    ProductType.valueOf(readString()!!)
                },
                endOfYearProductType = 
                if(readInt() == 0) {
                    null   
                } else {
                    ProductType.valueOf(readString()!!)
                },
                addOn = 
                if(readInt() == 0) {
                    null   
                } else {
                    // Any nonzero int reads back as true, which matches the 1 written for true.
                    readInt() != 0
                },
                numberOfProducts = 
                if(readInt() == 0) {
                    null   
                } else {
                    readInt()
                },
                endOfYearNumberOfProducts = 
                if(readInt() == 0) {
                    null   
                } else {
                    readInt()
                }
            )
        }
        override fun newArray(size: Int): Array<GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration> = Creator()
    }
}
