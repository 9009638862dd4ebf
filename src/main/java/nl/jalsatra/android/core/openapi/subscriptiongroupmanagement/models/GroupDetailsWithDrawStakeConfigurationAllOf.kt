/*
 * Wraps only the optional stake configuration, with the same Moshi mapping and Parcelable encoding
 * that the full group details type uses for its stake field. Writing and reading both use an int
 * presence flag followed by the stake's own parcel data.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupDetailsWithDrawStakeConfigurationAllOf (

    @Json(name = "stake")
    val stake: GroupDetailsWithDrawStakeConfigurationAllOfStake? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 0 when there is no stake. Otherwise it writes 1 and then the stake's fields inline.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        if (stake == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stake.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDetailsWithDrawStakeConfigurationAllOf> = object: Parcelable.Creator<GroupDetailsWithDrawStakeConfigurationAllOf> {

            override fun createFromParcel(parcel: Parcel): GroupDetailsWithDrawStakeConfigurationAllOf {
                // A flag of 0 yields null without reading further. Any other value hands the
                // parcel to the stake's CREATOR, which reads its fields from the current position.
                return GroupDetailsWithDrawStakeConfigurationAllOf(
                    if (parcel.readInt() == 0) null else GroupDetailsWithDrawStakeConfigurationAllOfStake.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GroupDetailsWithDrawStakeConfigurationAllOf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
