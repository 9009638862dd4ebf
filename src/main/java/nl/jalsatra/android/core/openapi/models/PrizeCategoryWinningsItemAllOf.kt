/*
 * Holds the attributes, winner count, prizes in kind and prize rules of a prize category, decoded
 * by Moshi and passed between Android components as a Parcelable. Its parcel layout is the same as
 * the last four fields written by PrizeCategoryWinningsItem, and Creator reads the fields back in
 * the order writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable

import com.squareup.moshi.Json

/** A DTO for prizeCategoryWinnings. */
data class PrizeCategoryWinningsItemAllOf(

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
    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel exactly, because the parcel carries no field names.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeStringArray(attrs)
        // A marker of 0 means null; otherwise 1 is followed by the value, so 3 winners write 1
        // then 3.
        if (winners == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(winners) }
        // Each array writes a marker, then its length, then its elements. Null and empty are kept
        // distinct: null writes 0, and empty writes 1 then 0.
        if (prizesInKind == null) { out.writeInt(0) } else { out.writeInt(1); val n = prizesInKind.size; out.writeInt(n); for (i in 0 until n) { prizesInKind[i].writeToParcel(out, flags) } }
        if (prizeRules == null) { out.writeInt(0) } else { out.writeInt(1); val n = prizeRules.size; out.writeInt(n); for (i in 0 until n) { prizeRules[i].writeToParcel(out, flags) } }
    }

    class Creator : android.os.Parcelable.Creator<PrizeCategoryWinningsItemAllOf> {
        override fun createFromParcel(parcel: android.os.Parcel): PrizeCategoryWinningsItemAllOf {
            // createStringArray returns null when a null array was written, matching
            // writeStringArray.
            val attrs: Array<String>? = parcel.createStringArray()
            val winners: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val prizesInKind: Array<PrizeInKindWithFraction>? = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeInKindWithFraction.CREATOR.createFromParcel(parcel) }
            // The length is read only after a nonzero marker, mirroring the write side.
            val prizeRules: Array<PrizeRule>? = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeRule.CREATOR.createFromParcel(parcel) }
            return PrizeCategoryWinningsItemAllOf(attrs, winners, prizesInKind, prizeRules)
        }

        override fun newArray(size: Int): Array<PrizeCategoryWinningsItemAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static CREATOR field is what Android uses to rebuild this type from a parcel.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PrizeCategoryWinningsItemAllOf> = Creator()
    }
}
