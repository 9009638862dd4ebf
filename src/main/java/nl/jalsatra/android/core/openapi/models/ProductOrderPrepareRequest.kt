package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Prepare request. It carries the same gameType, numberOfDraws and products fields as
 * ProductOrderInput, plus an optional description.
 */
public data class ProductOrderPrepareRequest(
    @Json(name = "gameType")
    public val gameType: GameType,
    @Json(name = "numberOfDraws")
    public val numberOfDraws: Int,
    @Json(name = "products")
    public val products: Array<ProductSpecInput>,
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
        // The order must match createFromParcel: game type by constant name, draw count, product
        // count, products, then description. valueOf throws for a name that no constant has.
        `out`.writeString(gameType.name)
        `out`.writeInt(numberOfDraws)
        // Writing the size first lets the reader rebuild the array. Zero products writes 0 and
        // restores an empty array.
        `out`.writeInt(products.size)
        for (i in products.indices) {
            products[i].writeToParcel(`out`, flags)
        }
        `out`.writeString(description)
    }

    public companion object CREATOR : Parcelable.Creator<ProductOrderPrepareRequest> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param `in` The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): ProductOrderPrepareRequest = ProductOrderPrepareRequest (
                GameType.valueOf(`in`.readString()!!),
                `in`.readInt(),
                Array(`in`.readInt()) { kotlinx.parcelize.parcelableCreator<ProductSpecInput>().createFromParcel(`in`) },
                `in`.readString()
        )

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<ProductOrderPrepareRequest?> = arrayOfNulls(size)
    }
}
