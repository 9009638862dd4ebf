/*
 * Holds an optional SEPA error type and error code, which Moshi maps from JSON and Android can
 * pass as a Parcelable. The enum is stored by its constant name behind a presence flag, and
 * createFromParcel rebuilds it with ErrorType.valueOf.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SepaError(

		@Json(name = "error")
		val error: ErrorType? = null,

		@Json(name = "errorCode")
		val errorCode: String? = null
) : Parcelable {
	class Creator : Parcelable.Creator<SepaError> {
		// A leading 0/1 flag marks whether an error type follows
		override fun createFromParcel(parcel: Parcel) = SepaError(
				if (parcel.readInt() == 0) null else ErrorType.valueOf(parcel.readString()!!),
				parcel.readString()
		)

		override fun newArray(size: Int): Array<SepaError?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (error == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Writing the name lets valueOf restore the same constant. valueOf throws if no
			// constant has that name.
			out.writeString(error.name)
		}
		out.writeString(errorCode)
	}

	companion object {

		@JvmField
		val CREATOR = Creator()
	}
}
