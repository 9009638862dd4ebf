/*
 * Holds one group's draw stake configuration as a Moshi JSON model that can also be passed through
 * an Android Parcel. writeToParcel writes the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Enum, nested and Boolean fields first get an int flag, 0 for null and 1 for present. Enums
 * travel as their name and are restored with valueOf.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class OneTimeDrawStakeConfiguration (

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null,

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "initialDrawStake")
    val initialDrawStake: Boolean? = null

) : Parcelable  {

    companion object CREATOR : Parcelable.Creator<OneTimeDrawStakeConfiguration> {
        override fun createFromParcel(parcel: Parcel): OneTimeDrawStakeConfiguration {
            // UUID and OffsetDateTime go through Java serialization; the cast must match what
            // writeToParcel wrote at this position.
            val groupId = parcel.readSerializable() as UUID?
            val groupName = parcel.readString()
            // The non-null assertion relies on writeToParcel always writing the name after flag 1;
            // a name that GroupType lacks makes valueOf throw IllegalArgumentException.
            val groupType: GroupType? = if(parcel.readInt() == 0) null else GroupType.valueOf(parcel.readString()!!)
            val drawId = parcel.readString()
            val drawDateTime = parcel.readSerializable() as OffsetDateTime?
            val gameType: GameType? = if(parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!)
            // The nested object is read inline from the same parcel, so its CREATOR must consume
            // exactly what its writeToParcel wrote, or every later field is misread.
            val drawStakeConfiguration: DrawStakeConfiguration? = if(parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
            // A Boolean takes two ints, a presence flag and then the value: true is written as
            // 1,1, false as 1,0 and null as just 0.
            val initialDrawStake: Boolean? = if(parcel.readInt() == 0) null else(parcel.readInt() != 0)
            
            return OneTimeDrawStakeConfiguration(
            groupId,
            groupName,
            groupType,
            drawId,
            drawDateTime,
            gameType,
            drawStakeConfiguration,
            initialDrawStake
            )
        }
        override fun newArray(size: Int): Array<OneTimeDrawStakeConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // No special descriptor
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(groupId)
        out.writeString(groupName)
        if (groupType == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeString(groupType.name)
        }
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        if (gameType == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeString(gameType.name)
        }
        if (drawStakeConfiguration == null) out.writeInt(0) else{
            out.writeInt(1)
            // The nested fields go directly into this parcel with the same flags, with no length
            // prefix.
            drawStakeConfiguration.writeToParcel(out, flags)
        }
        if (initialDrawStake == null) out.writeInt(0) else{
            out.writeInt(1)
            // Null was handled above, so this writes 1 for true and 0 for false.
            out.writeInt(if (initialDrawStake != false) 1 else 0)
        }
    }
}
