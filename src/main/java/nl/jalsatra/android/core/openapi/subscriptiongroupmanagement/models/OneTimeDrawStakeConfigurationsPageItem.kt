/*
 * Holds one page entry that ties a group to a one-time draw and its stake configuration. Moshi
 * maps it from JSON by the @Json names, and Android passes it between components as a Parcelable.
 * The write method and the private Parcel constructor must keep the same field order, because the
 * reader takes values in exactly the order they were written.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class OneTimeDrawStakeConfigurationsPageItem ( 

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
    val drawStakeConfiguration: DrawStakeConfiguration? = null

) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. For the enums and the nested
     * configuration, an int of 0 means null, and nothing follows it.
     */
    private constructor(parcel: Parcel) : this(
        groupId = parcel.readSerializable() as UUID?,
        groupName = parcel.readString(),
        groupType = parcel.readInt().takeIf { it != 0 }?.let { GroupType.valueOf(parcel.readString()!!) },
        drawId = parcel.readString(),
        drawDateTime = parcel.readSerializable() as OffsetDateTime?,
        gameType = parcel.readInt().takeIf { it != 0 }?.let { GameType.valueOf(parcel.readString()!!) },
        drawStakeConfiguration = parcel.readInt().takeIf { it != 0 }?.let { DrawStakeConfiguration.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(groupId)
            writeString(groupName)
            // Each enum is stored as a presence marker plus its constant name. A null groupType
            // writes only 0. A set one writes 1 and then its name, which the constructor turns
            // back into the constant with valueOf.
            when (val value = groupType) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeString(value.name)
                }
            }
            writeString(drawId)
            writeSerializable(drawDateTime)
            when (val value = gameType) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeString(value.name)
                }
            }
            // The nested configuration writes its own fields inline after the marker, so
            // DrawStakeConfiguration.CREATOR must read back exactly what it wrote.
            when (val value = drawStakeConfiguration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    value.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimeDrawStakeConfigurationsPageItem> {
            override fun createFromParcel(parcel: Parcel): OneTimeDrawStakeConfigurationsPageItem =
                OneTimeDrawStakeConfigurationsPageItem(parcel)

            override fun newArray(size: Int): Array<OneTimeDrawStakeConfigurationsPageItem?> =
                arrayOfNulls(size)
        }
    }
}
