/*
 * Describes one prize rule: a win pattern, category texts, per-ticket winnings and an optional
 * nested in-kind prize. Every field is nullable, so JSON keys that are absent give null.
 * writeToParcel emits four strings, two flagged longs and a flagged nested PrizeInKindWithFraction
 * in that order, and Creator reads them back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PrizeRule(

    @Json(name = "winPattern") val winPattern: String? = null,

    @Json(name = "prizeSchemeCategory") val prizeSchemeCategory: String? = null,

    @Json(name = "prizeSchemeCategoryDescription") val prizeSchemeCategoryDescription: String? = null,

    @Json(name = "prizeSchemeCategoryMarketingVersion") val prizeSchemeCategoryMarketingVersion: String? = null,

    @Json(name = "winningsPerTicket") val winningsPerTicket: Long? = null,

    @Json(name = "winningsPerTicketFraction") val winningsPerTicketFraction: Long? = null,

    @Json(name = "prizeInKind") val prizeInKind: PrizeInKindWithFraction? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(winPattern)
        out.writeString(prizeSchemeCategory)
        out.writeString(prizeSchemeCategoryDescription)
        out.writeString(prizeSchemeCategoryMarketingVersion)
        winningsPerTicket?.let { out.writeInt(1); out.writeLong(winningsPerTicket) } ?: out.writeInt(0)
        winningsPerTicketFraction?.let { out.writeInt(1); out.writeLong(winningsPerTicketFraction) } ?: out.writeInt(0)
        // The nested prize is written inline into the same Parcel after a 1 flag, so its fields
        // follow directly.
        if (prizeInKind == null) out.writeInt(0) else { out.writeInt(1); prizeInKind.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<PrizeRule> {
        override fun createFromParcel(parcel : Parcel) : PrizeRule{
            return PrizeRule(winPattern = parcel.readString(), prizeSchemeCategory = parcel.readString(), prizeSchemeCategoryDescription = parcel.readString(), prizeSchemeCategoryMarketingVersion = parcel.readString(), winningsPerTicket = parcel.readInt().takeIf {
                it != 0 }?.let {
                parcel.readLong()
            }, winningsPerTicketFraction = parcel.readInt().takeIf {
                it != 0 }?.let {
                parcel.readLong()
            }, prizeInKind = if (parcel.readInt() == 0) null else PrizeInKindWithFraction.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size : Int) : Array<PrizeRule?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<PrizeRule> = Creator()
    }
}
