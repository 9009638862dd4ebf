/*
 * Gathers six optional parts: a draw, products, ticket results, winning details, grouped winning
 * details and a total. Each defaults to null when its JSON key is absent. writeToParcel and
 * createFromParcel must visit the six fields in the same sequence, because the parcel carries no
 * field names, only positions. Winnings is rebuilt through the parcelize-generated creator rather
 * than a hand-written one.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

data class TicketResultResponse (

    @Json(name = "draw")
    val draw: Draw? = null,

    @Json(name = "products")
    val products: Array<Product>? = null,

    @Json(name = "ticketResults")
    val ticketResults: Array<TicketResult>? = null,

    @Json(name = "winningDetails")
    val winningDetails: Array<WinningDetailsItem>? = null,

    @Json(name = "groupedWinningDetails")
    val groupedWinningDetails: Array<WinningDetailsGroup>? = null,

    @Json(name = "totalWinnings")
    val totalWinnings: Winnings? = null

) : android.os.Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        if (draw == null) out.writeInt(0)
        else {
            out.writeInt(1)
            draw.writeToParcel(out, flags)
        }
        if (products == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // A present array is laid out as the marker, the length, then each element. For
            // example, two products give 1, 2, then both product bodies, and an empty array gives
            // 1, 0.
            out.writeInt(products.size)
            products.forEach { it.writeToParcel(out, flags) }
        }
        if (ticketResults == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(ticketResults.size)
            ticketResults.forEach { it.writeToParcel(out, flags) }
        }
        if (winningDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(winningDetails.size)
            winningDetails.forEach { it.writeToParcel(out, flags) }
        }
        if (groupedWinningDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(groupedWinningDetails.size)
            groupedWinningDetails.forEach { it.writeToParcel(out, flags) }
        }
        if (totalWinnings == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // This is written by the value's own writeToParcel but read back through the parcelize
            // creator for Winnings, so the two must agree on the field layout.
            totalWinnings.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TicketResultResponse> = object : android.os.Parcelable.Creator<TicketResultResponse> {
            // The arguments are evaluated left to right, so each first readInt consumes the next
            // marker. For an array, the second readInt in the same argument is the length, and
            // Array calls the element creator that many times.
            override fun createFromParcel(parcel: android.os.Parcel): TicketResultResponse = TicketResultResponse(
                if (parcel.readInt() == 0) null else Draw.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { TicketResult.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { WinningDetailsItem.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { WinningDetailsGroup.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<TicketResultResponse?> = arrayOfNulls(size)
        }
    }
}
