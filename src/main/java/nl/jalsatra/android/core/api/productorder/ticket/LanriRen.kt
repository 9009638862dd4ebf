/*
 * Holds two CharSequence parts and writes them to a Parcel through TextUtils, so styled text keeps
 * its spans. toString joins the two parts with no separator.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class LanriRen(var first: CharSequence, var last: CharSequence) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // first must be written before last, because LanriRenCreator reads the two sequences back
        // in that same order.
        TextUtils.writeToParcel(first, out, flags)
        TextUtils.writeToParcel(last, out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanriRen> = LanriRenCreator()
    }

    override fun toString(): String {
        // No separator is added, so "ab" and "cd" print as "abcd".
        return "$first$last"
    }

    class LanriRenCreator : Parcelable.Creator<LanriRen> {
        override fun createFromParcel(parcel: Parcel): LanriRen {
            return LanriRen(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LanriRen?> {
            return arrayOfNulls(size)
        }

    }
}
