/*
 * Holds a group's details: identity, type, migration flag, timestamps, club data and two nested
 * stake configurations, all optional, as read by Moshi. They can be passed through an Android
 * Parcel. writeToParcel uses three encodings: UUID and OffsetDateTime go through
 * writeSerializable, Strings through writeString, and the enum, the Boolean and the nested
 * Parcelables each get an int presence marker before their value. createFromParcel reads them back
 * in exactly the same order. The nested objects write into this same parcel, so their own read and
 * write order is part of this type's parcel layout.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

data class GroupDetailsWithStakeConfiguration (

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null,

    @Json(name = "migrated")
    val migrated: Boolean? = null,

    @Json(name = "creationDateTime")
    val creationDateTime: OffsetDateTime? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "clubId")
    val clubId: String? = null,

    @Json(name = "organisationId")
    val organisationId: String? = null,

    @Json(name = "clubName")
    val clubName: String? = null,

    @Json(name = "clubCity")
    val clubCity: String? = null,

    @Json(name = "groupStakeConfiguration")
    val groupStakeConfiguration: GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration? = null,

    @Json(name = "groupDrawStakeConfigurations")
    val groupDrawStakeConfigurations: GroupDrawStakeConfigurations? = null

) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable and writeString accept null, and the matching reads return null, so
        // these fields need no presence marker.
        parcel.writeSerializable(groupId)
        parcel.writeString(groupName)
        if( groupType == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(groupType.name)
        }
        if( migrated == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Example: migrated = true writes int 1 then int 1. false writes 1 then 0. null writes
            // only 0.
            parcel.writeInt(if( migrated ) 1 else 0)
        }
        // All three timestamps share this path. readSerializable deserializes each one, and the
        // cast restores its type.
        parcel.writeSerializable(creationDateTime)
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeString(clubId)
        parcel.writeString(organisationId)
        parcel.writeString(clubName)
        parcel.writeString(clubCity)
        if( groupStakeConfiguration == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested fields go inline, straight after the marker. Reading must call that
            // type's CREATOR at the same point, or later fields shift.
            groupStakeConfiguration.writeToParcel(parcel, flags)
        }
        if( groupDrawStakeConfigurations == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            groupDrawStakeConfigurations.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupDetailsWithStakeConfiguration> {
        override fun createFromParcel(parcel: Parcel): GroupDetailsWithStakeConfiguration {
            // The arguments are evaluated top to bottom, and this order must match writeToParcel
            // exactly. The !! on the enum name relies on a name string always following a marker
            // of 1.
            return GroupDetailsWithStakeConfiguration(
                groupId = parcel.readSerializable() as UUID?,
                groupName = parcel.readString(),
                groupType = if( parcel.readInt() == 0 ) null else GroupType.valueOf(parcel.readString()!!),
                migrated = if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                creationDateTime = parcel.readSerializable() as OffsetDateTime?,
                startDateTime = parcel.readSerializable() as OffsetDateTime?,
                endDateTime = parcel.readSerializable() as OffsetDateTime?,
                clubId = parcel.readString(),
                organisationId = parcel.readString(),
                clubName = parcel.readString(),
                clubCity = parcel.readString(),
                groupStakeConfiguration = if( parcel.readInt() == 0 ) null else GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration.CREATOR.createFromParcel(parcel),
                groupDrawStakeConfigurations = if( parcel.readInt() == 0 ) null else GroupDrawStakeConfigurations.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives Parcel an array of the requested size with every slot null. Parcel fills these
         * slots when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<GroupDetailsWithStakeConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
