/*
 * Wraps the single nullable drawResultsEmail flag, mapped by Moshi from JSON, and makes it
 * Parcelable. writeToParcel and Creator.createFromParcel share one layout, and each must keep in
 * step with the other.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UpdateCommunicationPreferencesWithDrawResultsEmailAllOf (

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val drawResultsEmail = this@UpdateCommunicationPreferencesWithDrawResultsEmailAllOf.drawResultsEmail
        // The flag is written as one int 0 for null, or as 1 followed by 1 for true or 0 for
        // false, so a set value takes two ints.
        if (drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf> {
        override fun createFromParcel(parcel: Parcel) =
            UpdateCommunicationPreferencesWithDrawResultsEmailAllOf(
                    drawResultsEmail = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<UpdateCommunicationPreferencesWithDrawResultsEmailAllOf>(size)
    }
}
