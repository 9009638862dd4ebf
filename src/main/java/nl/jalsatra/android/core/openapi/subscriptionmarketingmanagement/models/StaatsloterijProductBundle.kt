/*
 * Holds a product bundle that Moshi maps from JSON by the @Json field names, and flattens it into
 * an Android Parcel and back. writeToParcel and createFromParcel must handle the fields in the
 * same order, because the parcel carries no field names. Arrays are written as a count followed by
 * their elements, and nested products, promotions and playing limits use their own Parcelable
 * code. Each nullable field is preceded by a 0 or 1 presence flag.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/**
 * Representation of a product bundle
 *
 * @param maxNumberOfProducts Specifies the maximum number of products that a subscription with this product bundle can include.
 * @param allowedPlayingLimits Specifies the playing limits that are allowed for this product bundle.
 */

data class StaatsloterijProductBundle (

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "products")
    val products: Array<ProductBundleProduct>,

    @Json(name = "maxNumberOfEndDigits")
    val maxNumberOfEndDigits: Int,

    @Json(name = "allowAddOn")
    val allowAddOn: Boolean,

    @Json(name = "allowFixedReservation")
    val allowFixedReservation: Boolean,

    @Json(name = "allowedSalesChannels")
    val allowedSalesChannels: Array<UUID>,

    @Json(name = "allowedPromotions")
    val allowedPromotions: Array<AllowedPromotion>,

    @Json(name = "maxNumberOfProducts")
    val maxNumberOfProducts: Int? = null,

    @Json(name = "allowedPlayingLimits")
    val allowedPlayingLimits: Array<ProductBundlePlayingLimit>? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the format that createFromParcel reads back, so a change here
     * must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int)  {
        out.writeSerializable(id)
        out.writeString(name)
        // The length prefix lets the reader size the array; two products write 2 and then each
        // product's own fields.
        out.writeInt(products.size)
        products.forEach { it.writeToParcel(out, flags)}
        out.writeInt(maxNumberOfEndDigits)
        // Booleans are stored as int 1 or 0 and read back as true when nonzero.
        out.writeInt(if (allowAddOn) 1 else 0)
        out.writeInt(if (allowFixedReservation) 1 else 0)
        out.writeInt(allowedSalesChannels.size)
        allowedSalesChannels.forEach{out.writeSerializable(it)}
        out.writeInt(allowedPromotions.size)
        allowedPromotions.forEach{it.writeToParcel(out, flags)}
        // A flag of 0 means null, and 1 is followed by the value, so null and a real 0 stay
        // distinct.
        if (maxNumberOfProducts == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(maxNumberOfProducts)
        }
        // Same flag scheme as above, and the count and elements are written only when the array is
        // present.
        if (allowedPlayingLimits == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(allowedPlayingLimits.size)
            allowedPlayingLimits.forEach{it.writeToParcel(out, flags)}
        }
    }

    companion object CREATOR : Parcelable.Creator<StaatsloterijProductBundle> {

        override fun createFromParcel(parcel: Parcel): StaatsloterijProductBundle {
            // The cast throws ClassCastException if the reads have fallen out of step with the
            // writes.
            val id = parcel.readSerializable() as UUID
            val name = parcel.readString()!!
            val productsSize = parcel.readInt()
            // Each element reads its own fields in sequence, so the count must match what was
            // written.
            val products = Array(productsSize) { ProductBundleProduct.CREATOR.createFromParcel(parcel) }
            val maxNumberOfEndDigits = parcel.readInt()
            val allowAddOn = parcel.readInt() != 0
            val allowFixedReservation = parcel.readInt() != 0
            val allowedSalesChannelsSize = parcel.readInt()
            val allowedSalesChannels = Array(allowedSalesChannelsSize) {parcel.readSerializable() as UUID}
            val allowedPromotionsSize = parcel.readInt()
            val allowedPromotions = Array(allowedPromotionsSize) {AllowedPromotion.CREATOR.createFromParcel(parcel)}
            // Reads the flag first and then the value only when the flag is nonzero, so it takes
            // two reads for a value and one for null.
            val maxNumberOfProducts: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val allowedPlayingLimits: Array<ProductBundlePlayingLimit>? = if (parcel.readInt() == 0) null else {
                val allowedPlayingLimitsSize = parcel.readInt()
                Array(allowedPlayingLimitsSize) { ProductBundlePlayingLimit.CREATOR.createFromParcel(parcel) }
            }

            return StaatsloterijProductBundle(id, name, products, maxNumberOfEndDigits, allowAddOn, allowFixedReservation, allowedSalesChannels, allowedPromotions, maxNumberOfProducts, allowedPlayingLimits)
        }

        /**
         * Creates the typed array with null slots that the Parcelable machinery fills.
         */
        override fun newArray(size: Int): Array<StaatsloterijProductBundle?> = arrayOfNulls(size)
    }
}
