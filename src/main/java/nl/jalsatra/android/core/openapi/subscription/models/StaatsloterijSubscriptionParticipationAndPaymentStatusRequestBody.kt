/*
 * Holds a request payload of draw ids plus two optional flags, with groupPlay defaulting to false
 * and stl to true. Because drawIds is an array, equals, hashCode and toString use java.util.Arrays
 * to work on its contents rather than its reference. The parcel layout is the string array
 * followed by each Boolean as a presence flag with an optional value, and writeToParcel and
 * Creator must keep it in step.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Arrays

data class StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody (

    @Json(name = "drawIds")
    val drawIds: Array<kotlin.String>? = null,

    @Json(name = "groupPlay")
    val groupPlay: kotlin.Boolean? = false,

    /* `true` is default. */
    @Json(name = "stl")
    val stl: kotlin.Boolean? = true
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody) {
            return false
        }
        
        // Arrays.equals compares element by element, so separate arrays holding the same ids count
        // as equal, and so do two null arrays.
        if (!Arrays.equals(this.drawIds, other.drawIds)) {
            return false
        }
        
        if (this.groupPlay != other.groupPlay) {
            return false
        }
        
        if (this.stl != other.stl) {
            return false
        }
        
        return true
    }

    
    override fun hashCode(): kotlin.Int {
        var result = 0
        
        // Arrays.hashCode hashes the contents and gives 0 for a null array, matching the
        // content-based equals.
        result = 31 * result + Arrays.hashCode(drawIds)
        
        result = 31 * result + groupPlay.hashCode()
        
        result = 31 * result + stl.hashCode()
        
        return result
    }

    
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody(")
        
        sb.append("drawIds=").append(Arrays.toString(drawIds)).append(", ")
        
        sb.append("groupPlay=").append(groupPlay).append(", ")
        
        sb.append("stl=").append(stl)
        sb.append(")")
        return sb.toString()
    }

    
    override fun describeContents(): Int {
        return 0
    }

    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringArray(drawIds)
        // Nullable booleans: a 0/1 presence flag, then the value as 0/1
        val groupPlay = this.groupPlay
        // For example, a false groupPlay writes 1 then 0, while a null one writes a single 0 and
        // no value.
        if (groupPlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (groupPlay) 1 else 0)
        }
        val stl = this.stl
        if (stl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (stl) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody {
            // Each flag is read before its value because the if condition is evaluated first, and
            // both tests decode the same layout. A null stl stays null, since the explicit
            // argument overrides the default of true.
            return StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody(
                drawIds = parcel.createStringArray(),
                groupPlay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                stl = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionParticipationAndPaymentStatusRequestBody> = Creator()
    }
    
}
