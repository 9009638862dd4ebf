/*
 * Carries one nullable email setting for totoRetail. It is stored in a parcel as up to two ints so
 * that null can be told apart from false.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesUpdateTotoRetail(
    @Json(name = "email")
    val email: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The else branch writes 1 before it yields the value, and the outer writeInt then writes
        // that value. So null gives [0], true gives [1, 1] and false gives [1, 0].
        writeInt((if (email == null) 0 else  {writeInt(1); if (email) 1 else 0}))
    }

    class Creator: Parcelable.Creator<CommunicationPreferencesUpdateTotoRetail> {
        override fun createFromParcel(parcel: Parcel) = CommunicationPreferencesUpdateTotoRetail (
            if (parcel.readInt() == 0) {
                null
            } else {
                // Any non-zero second int reads back as true.
                parcel.readInt() != 0
            }
        )
        override fun newArray(size: Int): Array<CommunicationPreferencesUpdateTotoRetail?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesUpdateTotoRetail> = Creator()
    }
}
