/*
 * Carries an optional array of prepared product orders, mapped by Moshi from the
 * myPreparedProductOrders JSON key and made Parcelable. The parcel layout is a presence flag, then
 * the element count, then each order written by its own writeToParcel. The CREATOR reads the flag,
 * the count and the elements in that same order, and passes each element to
 * PreparedProductOrderResponse.CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class MyPreparedProductOrdersResponse(
    @Json(name = "myPreparedProductOrders")
    public val myPreparedProductOrders: Array<PreparedProductOrderResponse>? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val myPreparedProductOrders = this.myPreparedProductOrders
        // Writing only a 0 for null lets the reader tell a missing array from an empty one, which
        // is written as 1 followed by 0.
        if (myPreparedProductOrders == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(myPreparedProductOrders.size)
            myPreparedProductOrders.forEach { 
                it.writeToParcel(parcel, flags)
            }
        }
    }

    public companion object CREATOR : Parcelable.Creator<MyPreparedProductOrdersResponse> {
        public override fun createFromParcel(parcel: Parcel): MyPreparedProductOrdersResponse {
            val myPreparedProductOrders = if (parcel.readInt() == 0) {
                null
            }
            else {
                val array_myPreparedProductOrders = Array(parcel.readInt()) {
                    PreparedProductOrderResponse.CREATOR.createFromParcel(parcel)
                }
                array_myPreparedProductOrders
            }
            return MyPreparedProductOrdersResponse(myPreparedProductOrders)
        }

        public override fun newArray(size: Int): Array<MyPreparedProductOrdersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
