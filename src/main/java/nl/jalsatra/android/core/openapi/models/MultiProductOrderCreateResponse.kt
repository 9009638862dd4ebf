/*
 * Holds the outcome of creating several product orders at once, mapped by Moshi from the JSON keys
 * named in the annotations, and makes it Parcelable so it can move between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order: product orders,
 * technical errors, verification errors. Each nullable array uses the same encoding, so a null
 * array and an empty one come back as different values after a round trip.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Multi product order create response
 */
public data class MultiProductOrderCreateResponse(

    @Json(name = "productOrders")
    public val productOrders: kotlin.Array<nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse>? = null,

    @Json(name = "technical")
    public val technical: kotlin.Array<nl.jalsatra.android.core.openapi.models.TechnicalError>? = null,

    @Json(name = "verification")
    public val verification: kotlin.Array<nl.jalsatra.android.core.openapi.models.VerificationErrorModel>? = null

) : android.os.Parcelable {

    // Each array is written as a presence flag, then its length, then its items
    constructor(parcel: android.os.Parcel) : this(
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.TechnicalError.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.VerificationErrorModel.CREATOR.createFromParcel(parcel) }
    )
    /**
     * Returns 0, so no content flags, such as the file descriptor marker, are reported for this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three arrays in constructor order. For example, two product orders, a null
     * technical array and an empty verification array give 1, 2, then both orders' own fields,
     * then 0, then 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (productOrders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productOrders.size)
            for (item in productOrders) {
                // Each item writes itself with the same flags, and its type's CREATOR must read
                // back exactly what is written here.
                item.writeToParcel(dest, flags)
            }
        }
        if (technical == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(technical.size)
            for (item in technical) {
                item.writeToParcel(dest, flags)
            }
        }
        if (verification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verification.size)
            for (item in verification) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiProductOrderCreateResponse> = object : Parcelable.Creator<MultiProductOrderCreateResponse> {
            override fun createFromParcel(parcel: Parcel): MultiProductOrderCreateResponse {
                return MultiProductOrderCreateResponse(parcel)
            }

            override fun newArray(size: Int): Array<MultiProductOrderCreateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
