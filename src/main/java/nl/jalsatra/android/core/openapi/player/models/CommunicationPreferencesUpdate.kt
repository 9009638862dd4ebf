/*
 * Holds an optional preference update per game, read and written as JSON by Moshi under the keys
 * given in @Json, and carried between Android components as a Parcelable. Each field goes into the
 * parcel as an int marker: 0 for null, or 1 followed by the nested object's own parcel data.
 * Creator reads the markers back in the same field order. writeToParcel and createFromParcel must
 * therefore change together, or every later field is read from the wrong position.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesUpdate(
    @Json(name = "lotto")
    val lotto: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "miljoenenspel")
    val miljoenenspel: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "luckyDay")
    val luckyDay: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "eurojackpot")
    val eurojackpot: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "krasloten")
    val krasloten: BaseUpdateCommunicationPreferences? = null,
    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesUpdate? = null,
    @Json(name = "totoRetail")
    val totoRetail: CommunicationPreferencesUpdateTotoRetail? = null
) : Parcelable {

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order: lotto, miljoenenspel, luckyDay, eurojackpot,
     * krasloten, staatsloterij, totoRetail. For example, with only lotto set the parcel holds 1,
     * then lotto's data, then six 0 markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (lotto == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lotto.writeToParcel(this, flags)
        }
        if (miljoenenspel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            miljoenenspel.writeToParcel(this, flags)
        }
        if (luckyDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            luckyDay.writeToParcel(this, flags)
        }
        if (eurojackpot == null) {
            writeInt(0)
        } else {
            writeInt(1)
            eurojackpot.writeToParcel(this, flags)
        }
        if (krasloten == null) {
            writeInt(0)
        } else {
            writeInt(1)
            krasloten.writeToParcel(this, flags)
        }
        if (staatsloterij == null) {
            writeInt(0)
        } else {
            writeInt(1)
            staatsloterij.writeToParcel(this, flags)
        }
        if (totoRetail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            totoRetail.writeToParcel(this, flags)
        }
    }

    class Creator: Parcelable.Creator<CommunicationPreferencesUpdate> {
        /**
         * Constructor arguments are evaluated left to right. Each one reads a marker and, if it is
         * not 0, lets the nested CREATOR consume that object's data. This keeps the read position
         * in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = CommunicationPreferencesUpdate (
            if (parcel.readInt() == 0) {
                null
            } else {
                // The first four fields share this type, so only their position in the parcel
                // tells lotto, miljoenenspel, luckyDay and eurojackpot apart.
                UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // krasloten uses the base update type, unlike the draw-result games above, so this
                // CREATOR must match what writeToParcel wrote for that field.
                BaseUpdateCommunicationPreferences.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                StaatsloterijCommunicationPreferencesUpdate.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                CommunicationPreferencesUpdateTotoRetail.CREATOR.createFromParcel(parcel)
            }
        )
        /**
         * The array is filled with nulls; the framework fills it in.
         */
        override fun newArray(size: Int): Array<CommunicationPreferencesUpdate?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesUpdate> = Creator()
    }
}
