/*
 * Holds a group's details together with its stake configuration, read from and written to JSON by
 * Moshi through the @Json names and passed between Android components as a Parcelable. Every
 * property is nullable and defaults to null, so missing JSON keys leave fields empty.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The stake
 * is nested by delegating to its own parcel code.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class GroupDetailsWithDrawStakeConfiguration (

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null,

    @Json(name = "migrated")
    val migrated: kotlin.Boolean? = null,

    @Json(name = "creationDateTime")
    val creationDateTime: OffsetDateTime? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "clubId")
    val clubId: kotlin.String? = null,

    @Json(name = "organisationId")
    val organisationId: kotlin.String? = null,

    @Json(name = "clubName")
    val clubName: kotlin.String? = null,

    @Json(name = "clubCity")
    val clubCity: kotlin.String? = null,

    @Json(name = "stake")
    val stake: GroupDetailsWithDrawStakeConfigurationAllOfStake? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, which createFromParcel reads back one for one.
     * Inserting, removing or reordering a write here without the matching read shifts every later
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeSerializable(groupId)
        out.writeString(groupName)
        // Fields without a nullable Parcel writer get an int presence flag first: 0 means null and
        // nothing follows, 1 means a value follows.
        if (groupType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name and read back with GroupType.valueOf. Renaming a constant
            // makes reading older parcels throw IllegalArgumentException.
            out.writeString(groupType.name)
        }
        // Two ints encode three states: null gives 0; false gives 1 then 0; true gives 1 then 1.
        if (migrated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (migrated) 1 else 0)
        }
        // UUID and OffsetDateTime go through Java serialization, which also records null, so these
        // need no separate flag.
        out.writeSerializable(creationDateTime)
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeString(clubId)
        out.writeString(organisationId)
        out.writeString(clubName)
        out.writeString(clubCity)
        // The stake's fields are written inline into this same parcel after the flag, so the read
        // side must use the stake's CREATOR at this exact position.
        if (stake == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stake.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDetailsWithDrawStakeConfiguration> = object: Parcelable.Creator<GroupDetailsWithDrawStakeConfiguration> {

            override fun createFromParcel(parcel: Parcel): GroupDetailsWithDrawStakeConfiguration {
                return GroupDetailsWithDrawStakeConfiguration(
                    parcel.readSerializable() as UUID?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GroupType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GroupDetailsWithDrawStakeConfigurationAllOfStake.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an empty array of the requested size, filled with nulls, for the Parcelable
            // framework to populate.
            override fun newArray(size: Int): Array<GroupDetailsWithDrawStakeConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
