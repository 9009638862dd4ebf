package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Carries only the optional description, which defaults to null.
 */
public data class ProductOrderPrepareRequestAllOf(
    @Json(name = "description")
    public val description: String? = null,
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(`out`: Parcel, flags: Int): Unit {
        // The single field is written as a string. A null description reads back as null, so no
        // presence flag is needed.
        `out`.writeString(description)
    }

    public companion object CREATOR : Parcelable.Creator<ProductOrderPrepareRequestAllOf> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param `in` The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): ProductOrderPrepareRequestAllOf = ProductOrderPrepareRequestAllOf (
                `in`.readString()
        )

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<ProductOrderPrepareRequestAllOf?> = arrayOfNulls(size)
    }
}
