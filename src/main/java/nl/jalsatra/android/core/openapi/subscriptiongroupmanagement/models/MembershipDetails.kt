/*
 * Holds one member's avatar, nickname, membership start and end time, and status, mapped from JSON
 * by Moshi and passed between Android components as a Parcelable. Timestamps travel through Java
 * serialization of threetenbp OffsetDateTime and are cast back when read. Status is written by
 * enum constant name behind a 0/1 presence flag and rebuilt with valueOf. Fields are read in the
 * same order writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

data class MembershipDetails (

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "nickName")
    val nickName: kotlin.String? = null,

    @Json(name = "startDateTime")
    val startDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "status")
    val status: Status? = null

) : android.os.Parcelable {

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipDetails) return false

        if (avatarId != other.avatarId) return false
        if (nickName != other.nickName) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = avatarId?.hashCode() ?: 0
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)

        return result
    }

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
        parcel.writeString(avatarId)
        parcel.writeString(nickName)
        // writeSerializable accepts null and readSerializable then returns null, which is why the
        // casts below are to a nullable type.
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        // A flag is written first so that the !! on the later readString only runs when a name was
        // actually written.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    companion object CREATOR : android.os.Parcelable.Creator<MembershipDetails> {
            override fun createFromParcel(parcel: android.os.Parcel): MembershipDetails {
            return MembershipDetails(
                avatarId = parcel.readString(),
                nickName = parcel.readString(),
                startDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                endDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                status = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: kotlin.Int): Array<MembershipDetails?> {
            return arrayOfNulls(size)
        }
    }

    enum class Status(val value: kotlin.String) {
        @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
        @Json(name = "INACTIVE") INACTIVE("INACTIVE");
    }

}
