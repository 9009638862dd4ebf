/*
 * Holds one draw of a subscription group, which Moshi maps from JSON through the @Json names and
 * which can be written into an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: drawId, a flag with the enum name for gameType,
 * drawDateTime, a flag with the nested configuration, then collectionDate.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Details of a draw for a subscription group.
 */

data class GroupDrawDetails (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "collectionDate")
    val collectionDate: org.threeten.bp.LocalDate? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        // gameType is written as a 0/1 presence flag followed by the enum constant's name. On read
        // that name must match a GameType constant, or valueOf throws.
        if (gameType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gameType.name)
        }
        // The threeten date values are stored through Java serialization, and Parcel handles a
        // null value here without a separate flag.
        out.writeSerializable(drawDateTime)
        // The nested configuration is written inline after its flag, so its reader must consume
        // exactly what its writer emits, or every later field shifts.
        if (drawStakeConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            drawStakeConfiguration.writeToParcel(out, flags)
        }
        out.writeSerializable(collectionDate)
    }

    class Creator : Parcelable.Creator<GroupDrawDetails> {
        override fun createFromParcel(parcel: Parcel): GroupDrawDetails {
            return GroupDrawDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as org.threeten.bp.LocalDate?
            )
        }

        override fun newArray(size: Int): Array<GroupDrawDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawDetails> = GroupDrawDetails.Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

}
