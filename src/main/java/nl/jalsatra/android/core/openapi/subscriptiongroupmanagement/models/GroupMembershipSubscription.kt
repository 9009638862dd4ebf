/*
 * Holds one subscription entry of a group membership, read from JSON by Moshi using the @Json key
 * names, and lets it travel between Android components as a Parcel. A Parcel holds no keys, so
 * writeToParcel and CREATOR.createFromParcel must visit the seven properties in the same order.
 * Each nullable value is preceded by an int flag, 0 for null and 1 for present. The reader checks
 * that flag before it reads the value itself.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupMembershipSubscription(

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

    @Json(name = "selectionPatterns")
    val selectionPatterns: Array<GameSelectionPattern>? = null,

    @Json(name = "status")
    val status: StaatsloterijSubscriptionStatus? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Enums are written as their constant name and read back through valueOf, so both sides must
     * use the same constant names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.gameTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An array is written as the flag, then its length, then each element, so two game
            // types give 1, 2, name, name.
            out.writeInt(this.gameTypes.size)
            for (e in this.gameTypes) {
                out.writeString(e.name)
            }
        }
        if (this.productType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.productType.name)
        }
        if (this.endOfYearProductType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.endOfYearProductType.name)
        }
        if (this.addOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean takes two ints, so false is written as 1 then 0, while null is
            // written as a single 0.
            out.writeInt(if (this.addOn) 1 else 0)
        }
        if (this.numberOfProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.numberOfProducts)
        }
        if (this.selectionPatterns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.selectionPatterns.size)
            for (e in this.selectionPatterns) {
                // Each pattern writes its own fields inline with no per-element null flag, so the
                // reader rebuilds the patterns one after another with that type's creator.
                e.writeToParcel(out, flags)
            }
        }
        if (this.status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.status.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupMembershipSubscription> {

            override fun createFromParcel(source: Parcel): GroupMembershipSubscription {
                // Kotlin evaluates constructor arguments left to right, so the reads follow the
                // write order. readString()!! throws if a name is missing, and valueOf throws
                // IllegalArgumentException for a name that is not in the enum.
                return GroupMembershipSubscription(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Array(source.readInt()) { GameType.valueOf(source.readString()!!) }
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        ProductType.valueOf(source.readString()!!)
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        ProductType.valueOf(source.readString()!!)
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int reads as true, which matches the 1 written for true.
                        source.readInt() != 0
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Array(source.readInt()) { kotlinx.parcelize.parcelableCreator<GameSelectionPattern>().createFromParcel(source) }
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        StaatsloterijSubscriptionStatus.valueOf(source.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<GroupMembershipSubscription?> = arrayOfNulls(size)
        }
    }
}
