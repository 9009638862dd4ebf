/*
 * Wraps one optional selection pattern string so that Moshi can map it to and from JSON and
 * Android can pass it between components as a Parcelable made of a single string.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SelectionPatternItem(

		@Json(name = "selectionPattern")
		val selectionPattern: String? = null
) : Parcelable {
	class Creator : Parcelable.Creator<SelectionPatternItem> {
		/**
		 * A null pattern survives the round trip, because writeString and readString both carry
		 * null.
		 */
		override fun createFromParcel(parcel: Parcel) =
				SelectionPatternItem(parcel.readString())

		override fun newArray(size: Int): Array<SelectionPatternItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(selectionPattern)
	}

	companion object {

		@JvmField
		val CREATOR = Creator()
	}
}
