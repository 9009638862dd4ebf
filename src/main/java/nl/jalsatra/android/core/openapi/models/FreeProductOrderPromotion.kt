/*
 * Holds a free-product order promotion that Moshi reads from the JSON keys named in the
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * each nullable field as a presence flag of 1 or 0, followed by the value only when it is present.
 * Creator.createFromParcel reads that sequence back in the same field order, so the two methods
 * must always change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FreeProductOrderPromotion(
    @Json(name = "game")
    val game: FreeProductOrderPromotion.Game? = null,
    @Json(name = "numberOfTickets")
    val numberOfTickets: kotlin.Int? = null,
    @Json(name = "numberOfDraws")
    val numberOfDraws: kotlin.Int? = null,
    @Json(name = "numberOfNumbers")
    val numberOfNumbers: kotlin.Int? = null,
    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = null
) : Parcelable {
    /**
    * 
    * Values: EJP,LDY,LTT,STL
    */
    enum class Game(val value: kotlin.String) {
        @Json(name = "EJP") EJP("EJP"),
        @Json(name = "LDY") LDY("LDY"),
        @Json(name = "LTT") LTT("LTT"),
        @Json(name = "STL") STL("STL");
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The game is stored by its constant name rather than its value property, so the reading
        // side can rebuild it with valueOf.
        game?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        numberOfTickets?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        numberOfDraws?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        numberOfNumbers?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // A Boolean is stored as an int: true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0.
        addOn?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<FreeProductOrderPromotion> {
        /**
         * Each leading readInt chooses between null and reading the value. A name that matches no
         * constant makes valueOf throw IllegalArgumentException, and a null string fails on the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel): FreeProductOrderPromotion = FreeProductOrderPromotion(
            game = if (parcel.readInt() == 0) null else FreeProductOrderPromotion.Game.valueOf(parcel.readString()!!),
            numberOfTickets = if (parcel.readInt() == 0) null else parcel.readInt(),
            numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
            numberOfNumbers = if (parcel.readInt() == 0) null else parcel.readInt(),
            addOn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FreeProductOrderPromotion?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeProductOrderPromotion> = Creator()
    }
}
