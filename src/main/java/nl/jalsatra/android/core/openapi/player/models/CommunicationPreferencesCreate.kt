/*
 * Holds a player's communication preferences for each of seven games, each as an optional nested
 * object, and names each JSON key for Moshi. The object is passed between Android components as a
 * Parcelable, so writeToParcel and CREATOR must walk the fields in the same order. Each nested
 * object is written and read by its own parcel code, and this class only adds a presence marker in
 * front of each one.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmField

/**
 * Every game field defaults to null, meaning no preferences are held for that game. Four different
 * nested types are used, so the games do not all share the same preference fields.
 */
public data class CommunicationPreferencesCreate (

    @Json(name = "lotto")
    val lotto: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "miljoenenspel")
    val miljoenenspel: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "luckyDay")
    val luckyDay: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "eurojackpot")
    val eurojackpot: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "krasloten")
    val krasloten: BaseCreateCommunicationPreferences? = null,

    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesCreate? = null,

    @Json(name = "totoRetail")
    val totoRetail: CommunicationPreferencesUpdateTotoRetail? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field becomes an int marker in constructor order: 0 for null, or 1 followed by that
     * object's own parcel data. With only lotto set, the parcel holds 1, the lotto data, then six
     * 0 markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (lotto == null) writeInt(0) else { writeInt(1); lotto.writeToParcel(this, flags) }
            if (miljoenenspel == null) writeInt(0) else { writeInt(1); miljoenenspel.writeToParcel(this, flags) }
            if (luckyDay == null) writeInt(0) else { writeInt(1); luckyDay.writeToParcel(this, flags) }
            if (eurojackpot == null) writeInt(0) else { writeInt(1); eurojackpot.writeToParcel(this, flags) }
            if (krasloten == null) writeInt(0) else { writeInt(1); krasloten.writeToParcel(this, flags) }
            if (staatsloterij == null) writeInt(0) else { writeInt(1); staatsloterij.writeToParcel(this, flags) }
            if (totoRetail == null) writeInt(0) else { writeInt(1); totoRetail.writeToParcel(this, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesCreate> = object : Parcelable.Creator<CommunicationPreferencesCreate> {
            override fun createFromParcel(parcel: Parcel): CommunicationPreferencesCreate {
                // Reads the seven markers in the order writeToParcel wrote them, so adding or
                // moving a field needs the same change in both methods. Staatsloterij is rebuilt
                // through parcelableCreator, and the other fields through their CREATOR fields.
                return CommunicationPreferencesCreate(if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.BaseCreateCommunicationPreferences.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { kotlinx.parcelize.parcelableCreator<StaatsloterijCommunicationPreferencesCreate>().createFromParcel(parcel) }, if (parcel.readInt() == 0) null else { nl.jalsatra.android.core.openapi.player.models.CommunicationPreferencesUpdateTotoRetail.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<CommunicationPreferencesCreate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
