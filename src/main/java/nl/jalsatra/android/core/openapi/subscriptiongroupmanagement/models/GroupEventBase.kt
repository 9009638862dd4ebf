package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * General representation of event on a subscription group
 * @param eventType Type of the event
 * @param eventDateTime Date and time of the event
 * @param groupId ID of group to which event applies
 * @param currentGroupName Current group name
 * @param currentActorNickName Current nickname of the user performing the event, if available
 * @param currentActorAvatarId Current avatarID of user performing the event, if available
 * @param eventGroupName Group name at moment of event
 * @param eventActorNickName Nickname of the user performing the event at time of event
 * @param eventActorAvatarId AvatarId of the user performing the event at time of event
 * @param creationGroupName Group name at creation
 * @param currentNickName Current nickname of the subject user, if available
 * @param eventNickName Nickname of the subject user at time of event
 * @param currentAvatarId Current avatarID of subject user, if available
 * @param eventAvatarId AvatarId of the subject user at time of event
 * @param oldNickName Previous nickname
 * @param newNickName New nickname
 * @param oldGroupName Previous group name
 * @param newGroupName New group name
 */


data class GroupEventBase (
    @Json(name = "eventType")
    val eventType: EventType,
    @Json(name = "eventDateTime")
    val eventDateTime: OffsetDateTime? = null,
    @Json(name = "groupId")
    val groupId: UUID? = null,
    @Json(name = "currentGroupName")
    val currentGroupName: String? = null,
    @Json(name = "currentActorNickName")
    val currentActorNickName: String? = null,
    @Json(name = "currentActorAvatarId")
    val currentActorAvatarId: String? = null,
    @Json(name = "eventGroupName")
    val eventGroupName: String? = null,
    @Json(name = "eventActorNickName")
    val eventActorNickName: String? = null,
    @Json(name = "eventActorAvatarId")
    val eventActorAvatarId: String? = null,
    @Json(name = "creationGroupName")
    val creationGroupName: String? = null,
    @Json(name = "currentNickName")
    val currentNickName: String? = null,
    @Json(name = "eventNickName")
    val eventNickName: String? = null,
    @Json(name = "currentAvatarId")
    val currentAvatarId: String? = null,
    @Json(name = "eventAvatarId")
    val eventAvatarId: String? = null,
    @Json(name = "oldNickName")
    val oldNickName: String? = null,
    @Json(name = "newNickName")
    val newNickName: String? = null,
    @Json(name = "oldGroupName")
    val oldGroupName: String? = null,
    @Json(name = "newGroupName")
    val newGroupName: String? = null
    ) : Parcelable  {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position with no tags, so this order must match the argument order in
     * createFromParcel exactly. Adding, removing or reordering a property means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its constant name, not by value, and read back with valueOf, which
        // throws on an unknown name. Renaming a constant breaks reading any parcel that still
        // carries the old name.
        out.writeString(eventType.name)
        // Both nullable non-string fields go through Java serialization, and a null is written and
        // read back as null.
        out.writeSerializable(eventDateTime)
        out.writeSerializable(groupId)
        // writeString accepts null and readString returns it, so the optional names round-trip
        // without a presence flag.
        out.writeString(currentGroupName)
        out.writeString(currentActorNickName)
        out.writeString(currentActorAvatarId)
        out.writeString(eventGroupName)
        out.writeString(eventActorNickName)
        out.writeString(eventActorAvatarId)
        out.writeString(creationGroupName)
        out.writeString(currentNickName)
        out.writeString(eventNickName)
        out.writeString(currentAvatarId)
        out.writeString(eventAvatarId)
        out.writeString(oldNickName)
        out.writeString(newNickName)
        out.writeString(oldGroupName)
        out.writeString(newGroupName)
    }

    @Suppress("EnumEntryName")
    enum class EventType(val value: String) {
        @Json(name = "GROUP_CREATED")
        GROUP_CREATED("GROUP_CREATED"),
        @Json(name = "MEMBER_JOINED")
        MEMBER_JOINED("MEMBER_JOINED"),
        @Json(name = "MEMBER_LEFT")
        MEMBER_LEFT("MEMBER_LEFT"),
        @Json(name = "MEMBER_NAME_UPDATED")
        MEMBER_NAME_UPDATED("MEMBER_NAME_UPDATED"),
        @Json(name = "GROUP_NAME_UPDATED")
        GROUP_NAME_UPDATED("GROUP_NAME_UPDATED"),
        @Json(name = "DRAW_STAKE_SET")
        DRAW_STAKE_SET("DRAW_STAKE_SET")
    }

    companion object {
        @JvmField val CREATOR = object :
            Parcelable.Creator<GroupEventBase> {
            override fun createFromParcel(parcel: Parcel): GroupEventBase {
                // Reads must follow the write order in writeToParcel one for one. The !! relies on
                // eventType never being written as null.
                return GroupEventBase(
                    EventType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as UUID?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GroupEventBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
