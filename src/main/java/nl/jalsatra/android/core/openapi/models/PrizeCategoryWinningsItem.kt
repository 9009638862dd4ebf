/*
 * Holds one prize category's winnings as decoded by Moshi, with every field nullable and
 * defaulting to null, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order to rebuild the object. Nested prize-in-kind and prize-rule arrays are written and read
 * through their own element methods, so this layout depends on theirs.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

/** A DTO for prizeCategoryWinnings. */
data class PrizeCategoryWinningsItem(

    /** Winning pattern */
    @Json(name = "winPattern")
    val winPattern: String? = null,

    /** Category of the prize scheme */
    @Json(name = "prizeSchemeCategory")
    val prizeSchemeCategory: String? = null,

    /** Description of the prize scheme category */
    @Json(name = "prizeSchemeCategoryDescription")
    val prizeSchemeCategoryDescription: String? = null,

    /** Marketing version of the prize scheme category */
    @Json(name = "prizeSchemeCategoryMarketingVersion")
    val prizeSchemeCategoryMarketingVersion: String? = null,

    @Json(name = "winningsPerTicket")
    val winningsPerTicket: Long? = null,

    @Json(name = "winningsPerTicketFraction")
    val winningsPerTicketFraction: Long? = null,

    /** A list of attributes for this prize category */
    @Json(name = "attrs")
    val attrs: Array<String>? = null,

    /** Number of winners. */
    @Json(name = "winners")
    val winners: Long? = null,

    /** Prizes in kind with fractionCount. */
    @Json(name = "prizesInKind")
    val prizesInKind: Array<PrizeInKindWithFraction>? = null,

    @Json(name = "prizeRules")
    val prizeRules: Array<PrizeRule>? = null
) : Parcelable {
    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel; moving, adding or removing one
     * field on either side shifts every later read.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(winPattern)
        out.writeString(prizeSchemeCategory)
        out.writeString(prizeSchemeCategoryDescription)
        out.writeString(prizeSchemeCategoryMarketingVersion)
        // A nullable Long is written as an int marker followed by the value. For example, 7
        // becomes 1 then 7, and null becomes just 0, with no long written.
        if (winningsPerTicket == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(winningsPerTicket) }
        if (winningsPerTicketFraction == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(winningsPerTicketFraction) }
        // writeStringArray encodes null itself, so this field needs no marker; createStringArray
        // reads that encoding back.
        out.writeStringArray(attrs)
        if (winners == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(winners) }
        // An array is written as a marker, then its length, then each element in index order. An
        // empty array writes 1 then 0 and comes back as an empty array, not null.
        if (prizesInKind == null) { out.writeInt(0) } else { out.writeInt(1); val n = prizesInKind.size; out.writeInt(n); for (i in 0 until n) { prizesInKind[i].writeToParcel(out, flags) } }
        if (prizeRules == null) { out.writeInt(0) } else { out.writeInt(1); val n = prizeRules.size; out.writeInt(n); for (i in 0 until n) { prizeRules[i].writeToParcel(out, flags) } }
    }

    class Creator : android.os.Parcelable.Creator<PrizeCategoryWinningsItem> {
        override fun createFromParcel(parcel: android.os.Parcel): PrizeCategoryWinningsItem {
            val winPattern: String? = parcel.readString()
            val prizeSchemeCategory: String? = parcel.readString()
            val prizeSchemeCategoryDescription: String? = parcel.readString()
            val prizeSchemeCategoryMarketingVersion: String? = parcel.readString()
            val winningsPerTicket: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val winningsPerTicketFraction: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val attrs: Array<String>? = parcel.createStringArray()
            val winners: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // Array(size) runs the lambda once per index in order, so each element's creator must
            // consume exactly what that element's writeToParcel wrote.
            val prizesInKind: Array<PrizeInKindWithFraction>? = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeInKindWithFraction.CREATOR.createFromParcel(parcel) }
            val prizeRules: Array<PrizeRule>? = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeRule.CREATOR.createFromParcel(parcel) }
            return PrizeCategoryWinningsItem(winPattern, prizeSchemeCategory, prizeSchemeCategoryDescription, prizeSchemeCategoryMarketingVersion, winningsPerTicket, winningsPerTicketFraction, attrs, winners, prizesInKind, prizeRules)
        }

        /**
         * Supplies the typed, null-filled array that Parcelable.Creator requires for bulk reads.
         */
        override fun newArray(size: Int): Array<PrizeCategoryWinningsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PrizeCategoryWinningsItem> = Creator()
    }
}
