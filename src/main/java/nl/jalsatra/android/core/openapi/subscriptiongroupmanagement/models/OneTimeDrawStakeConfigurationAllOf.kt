/*
 * Holds only the draw stake configuration and initial-stake flag, parcelled with the same
 * flag-then-value layout as the fuller configuration model.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OneTimeDrawStakeConfigurationAllOf (

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "initialDrawStake")
    val initialDrawStake: Boolean? = null

) : Parcelable  {

    companion object CREATOR : Parcelable.Creator<OneTimeDrawStakeConfigurationAllOf> {
        override fun createFromParcel(parcel: Parcel): OneTimeDrawStakeConfigurationAllOf {
            // Reads in the order writeToParcel writes: the nested object's flag and body, then the
            // Boolean's flag and value.
            val drawStakeConfiguration: DrawStakeConfiguration? = if(parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
            val initialDrawStake: Boolean? = if(parcel.readInt() == 0) null else(parcel.readInt() != 0)
            
            return OneTimeDrawStakeConfigurationAllOf(
            drawStakeConfiguration,
            initialDrawStake
            )
        }
        override fun newArray(size: Int): Array<OneTimeDrawStakeConfigurationAllOf?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // No special descriptor
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (drawStakeConfiguration == null) out.writeInt(0) else{
            out.writeInt(1)
            drawStakeConfiguration.writeToParcel(out, flags)
        }
        if (initialDrawStake == null) out.writeInt(0) else{
            out.writeInt(1)
            // The Boolean value is written as a second int after the presence flag, so false is
            // 1,0 and null is a lone 0.
            out.writeInt(if (initialDrawStake != false) 1 else 0)
        }
    }
}
