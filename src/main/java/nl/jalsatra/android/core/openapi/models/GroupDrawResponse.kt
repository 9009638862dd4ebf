/*
 * Carries a group draw's identifier, game type, date-time, status and group id, which Moshi maps
 * from JSON and which is flattened to a Parcel for Android. Strings and serializable values are
 * written directly and rely on Parcel's own null handling. The two enums are written as a presence
 * flag followed by their constant name. createFromParcel reads in the same order and rebuilds the
 * enums with valueOf.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 *
 * @param drawId Draw identifier.
 */

data class GroupDrawResponse (

    /* Draw identifier. */
    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "groupId")
    val groupId: UUID? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drawId)
        if (gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Reading depends on a constant with this name still existing, because valueOf throws
            // IllegalArgumentException on an unknown name.
            parcel.writeString(gameType.name)
        }
        // OffsetDateTime and UUID go through Java serialization, so a null is written and read
        // back as null without a flag.
        parcel.writeSerializable(drawDateTime)
        if (drawStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(drawStatus.name)
        }
        parcel.writeSerializable(groupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupDrawResponse> {
        override fun createFromParcel(parcel: Parcel): GroupDrawResponse {
            // The !! relies on the writer always following a flag of 1 with a non-null enum name.
            return GroupDrawResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else DrawStatusType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as UUID?
            )
        }

        override fun newArray(size: Int): Array<GroupDrawResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawResponse> = Creator()
    }

}
