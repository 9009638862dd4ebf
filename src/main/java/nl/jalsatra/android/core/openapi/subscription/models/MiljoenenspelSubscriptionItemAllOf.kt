/*
 * Holds two optional arrays that Moshi maps from the JSON keys "drawsGapUntilStart" and
 * "subscriptionItemVersions", and lets the model be passed through an Android Parcel. A data class
 * compares and hashes array properties by reference, so equals, hashCode and toString are
 * overridden here to work on array contents. writeToParcel and Creator.createFromParcel form a
 * pair that must stay in step: the reader consumes values in exactly the order the writer emits
 * them. Nested versions are written by their own writeToParcel and read back through
 * MiljoenenspelSubscriptionItemVersion.CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MiljoenenspelSubscriptionItemAllOf(
    @Json(name = "drawsGapUntilStart")
    val drawsGapUntilStart: Array<kotlin.String>? = null,
    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<MiljoenenspelSubscriptionItemVersion>? = null
) : Parcelable
{

    // Two instances with arrays holding equal elements are equal even when they are distinct array
    // objects, and two null arrays also match.
    override fun equals(other: kotlin.Any?): kotlin.Boolean { 
        if (this === other) return true 
        if (other !is MiljoenenspelSubscriptionItemAllOf) return false 
        if (!drawsGapUntilStart.contentEquals(other.drawsGapUntilStart)) return false 
        if (!subscriptionItemVersions.contentEquals(other.subscriptionItemVersions)) return false 

        return true 
    } 

    // Built from content hashes so that it agrees with equals; a null array contributes 0.
    override fun hashCode(): kotlin.Int { 
        var result = drawsGapUntilStart.contentHashCode() 
        result = 31 * result + subscriptionItemVersions.contentHashCode() 

        return result 
    } 

    override fun toString(): kotlin.String { 
        return "MiljoenenspelSubscriptionItemAllOf(drawsGapUntilStart=${ drawsGapUntilStart.contentToString() }, subscriptionItemVersions=${ subscriptionItemVersions.contentToString() })" 
    } 

    override fun describeContents(): Int {
        return 0
    }

    // Any change to the write order here must be mirrored in createFromParcel, or every later
    // field is read from the wrong position.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringArray records a null array distinctly, so createStringArray restores null
        // rather than an empty array.
        out.writeStringArray(this.drawsGapUntilStart)
        // Writes a presence flag, then the size, then each element. For example, two versions
        // produce 1, 2 and then both versions' fields; a null array produces only 0.
        out.writeInt(if (this.subscriptionItemVersions == null) 0 else 1)
        if (this.subscriptionItemVersions != null) {
            out.writeInt(this.subscriptionItemVersions.size)
            this.subscriptionItemVersions.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MiljoenenspelSubscriptionItemAllOf> {
        override fun createFromParcel(parcel: Parcel): MiljoenenspelSubscriptionItemAllOf {

        // The presence flag is read first, and only when it is non-zero is the second int read as
        // the size.
        return MiljoenenspelSubscriptionItemAllOf(
            drawsGapUntilStart = parcel.createStringArray()
            ,subscriptionItemVersions = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                MiljoenenspelSubscriptionItemVersion.CREATOR.createFromParcel(parcel)          } 
        )
        }

        override fun newArray(size: Int): Array<MiljoenenspelSubscriptionItemAllOf?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
    // creator.
    companion object {
    @JvmField val CREATOR: Parcelable.Creator<MiljoenenspelSubscriptionItemAllOf> = Creator()
    }

}
