package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class ProductOrderInput(
    @Json(name = "gameType")
    public val gameType: GameType,
    @Json(name = "numberOfDraws")
    public val numberOfDraws: Int,
    @Json(name = "products")
    public val products: Array<ProductSpecInput>,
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
        // Nothing written here is a file descriptor, so no content flags are set.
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
        // CREATOR reads the fields back in exactly this order, so any change must be mirrored
        // there. The game type is stored by its constant name and restored with valueOf, so
        // renaming a constant breaks parcels written earlier.
        `out`.writeString(gameType.name)
        `out`.writeInt(numberOfDraws)
        // The count goes first so the reader knows how many entries follow. With two products this
        // writes 2 and then both entries, and the reader builds an array of size 2.
        `out`.writeInt(products.size)
        for (i in products.indices) {
            products[i].writeToParcel(`out`, flags)
        }
        // writeString accepts null, so the optional fields read back as null.
        `out`.writeString(firstDrawId)
        `out`.writeString(voucherCode)
        `out`.writeString(promotionCode)
        `out`.writeString(subscriptionId)
    }

    public companion object CREATOR : Parcelable.Creator<ProductOrderInput> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param `in` The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): ProductOrderInput = ProductOrderInput (
                GameType.valueOf(`in`.readString()!!),
                `in`.readInt(),
                Array(`in`.readInt()) { kotlinx.parcelize.parcelableCreator<ProductSpecInput>().createFromParcel(`in`) },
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
        override fun newArray(size: Int): Array<ProductOrderInput?> = arrayOfNulls(size)
    }
}
