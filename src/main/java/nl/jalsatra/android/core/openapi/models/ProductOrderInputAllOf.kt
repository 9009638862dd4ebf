package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Holds only the optional order fields. Each one may be null and defaults to null.
 */
public data class ProductOrderInputAllOf(
    @Json(name = "firstDrawId")
    public val firstDrawId: String? = null,
    @Json(name = "voucherCode")
    public val voucherCode: String? = null,
    @Json(name = "promotionCode")
    public val promotionCode: String? = null,
    @Json(name = "subscriptionId")
    public val subscriptionId: String? = null,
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
        // No file descriptors are written, so the content flags stay 0.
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
        // All four values are strings read back by position. Swapping two writes would not fail;
        // it would silently exchange their values on restore. Keep this order identical to
        // createFromParcel.
        `out`.writeString(firstDrawId)
        `out`.writeString(voucherCode)
        `out`.writeString(promotionCode)
        `out`.writeString(subscriptionId)
    }

    public companion object CREATOR : Parcelable.Creator<ProductOrderInputAllOf> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param `in` The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): ProductOrderInputAllOf = ProductOrderInputAllOf (
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
        )

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<ProductOrderInputAllOf?> = arrayOfNulls(size)
    }
}
