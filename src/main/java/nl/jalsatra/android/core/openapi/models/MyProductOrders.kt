/*
 * Holds one page of the user's product orders plus a token for fetching the next page, parsed by
 * Moshi and made Parcelable. writeToParcel writes a presence flag, the order count and each
 * MyProductOrder, and then the nextPageId string. createFromParcel reads them in that same
 * sequence, so the token can only be read after every order has been read.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Bekijk mijn producttransactieoverzicht
 *
 * @param productOrders Pagina met producttransactieoverzicht
 * @param nextPageId Pageer token om volgende pagina met producttransacties op te halen
 */
public data class MyProductOrders(
    @Json(name = "productOrders")
    public val productOrders: Array<MyProductOrder>? = null,
    @Json(name = "nextPageId")
    public val nextPageId: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val productOrders = this.productOrders
        if (productOrders == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(productOrders.size)
            productOrders.forEach { 
                it.writeToParcel(parcel, flags)
            }
        }
        // A null nextPageId is written with writeString, which readString returns as null, so this
        // field needs no separate flag.
        parcel.writeString(this.nextPageId)
    }

    public companion object CREATOR : Parcelable.Creator<MyProductOrders> {
        public override fun createFromParcel(parcel: Parcel): MyProductOrders {
            val productOrders = if (parcel.readInt() == 0) {
                null
            }
            else {
                val array_productOrders = Array(parcel.readInt()) {
                    MyProductOrder.CREATOR.createFromParcel(parcel)
                }
                array_productOrders
            }
            val nextPageId = parcel.readString()
            return MyProductOrders(productOrders, nextPageId)
        }

        public override fun newArray(size: Int): Array<MyProductOrders?> {
            return arrayOfNulls(size)
        }
    }
}
