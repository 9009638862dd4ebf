/*
 * Holds one page of group draw results, parsed by Moshi from JSON keys of the same names and
 * passed between Android components as a Parcelable. writeToParcel writes the three counters
 * first, then a presence flag and, if the array is present, its length followed by each summary.
 * CREATOR.createFromParcel reads these values back in exactly that order, so any change to one
 * side must be made on the other as well.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class MyGroupResultsPage(
    @Json(name = "totalRecords")
    public val totalRecords: Int,
    @Json(name = "numberOfPages")
    public val numberOfPages: Int,
    @Json(name = "page")
    public val page: Int,
    @Json(name = "myGroupDrawResults")
    public val myGroupDrawResults: Array<MyGroupDrawResultSummary>? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.totalRecords)
        parcel.writeInt(this.numberOfPages)
        parcel.writeInt(this.page)
        val myGroupDrawResults = this.myGroupDrawResults
        // A lone 0 marks a null array and 1 marks a present one, so null and empty stay distinct:
        // an empty array is written as 1 then a size of 0.
        if (myGroupDrawResults == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(myGroupDrawResults.size)
            myGroupDrawResults.forEach { 
                it.writeToParcel(parcel, flags)
            }
        }
    }

    public companion object CREATOR : Parcelable.Creator<MyGroupResultsPage> {
        public override fun createFromParcel(parcel: Parcel): MyGroupResultsPage {
            val totalRecords = parcel.readInt()
            val numberOfPages = parcel.readInt()
            val page = parcel.readInt()
            val myGroupDrawResults = if (parcel.readInt() == 0) {
                null
            }
            else {
                // The size read first decides how many summaries are read in turn from the parcel;
                // for example, the ints 1 and 3 produce three elements.
                val array_myGroupDrawResults = Array(parcel.readInt()) {
                    MyGroupDrawResultSummary.CREATOR.createFromParcel(parcel)
                }
                array_myGroupDrawResults
            }
            return MyGroupResultsPage(totalRecords, numberOfPages, page, myGroupDrawResults)
        }

        public override fun newArray(size: Int): Array<MyGroupResultsPage?> {
            return arrayOfNulls(size)
        }
    }
}
