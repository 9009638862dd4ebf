/*
 * Describes the caller's own stake within a MemberStakesAndDetails page: nickname, avatar id,
 * product order id and selection patterns. Moshi maps it from JSON, and it is passed between
 * Android components as a Parcelable. Unlike its parent, it writes no presence flags. Parcel's
 * string and string-array calls encode null themselves, and the matching reads return null. equals
 * and hashCode compare selectionPatterns by content instead of by array reference.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

data class MemberStakesAndDetailsMyStake (

    @Json(name = "nickName")
    val nickName: kotlin.String? = null,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "selectionPatterns")
    val selectionPatterns: Array<kotlin.String>? = null

) : android.os.Parcelable {

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is MemberStakesAndDetailsMyStake) return false

        if (nickName != other.nickName) return false
        if (avatarId != other.avatarId) return false
        if (productOrderId != other.productOrderId) return false
        if (!java.util.Arrays.equals(selectionPatterns, other.selectionPatterns)) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = nickName?.hashCode() ?: 0
        result = 31 * result + (avatarId?.hashCode() ?: 0)
        result = 31 * result + (productOrderId?.hashCode() ?: 0)
        result = 31 * result + java.util.Arrays.hashCode(selectionPatterns)

        return result
    }

    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * These four writes must stay in the same order as the reads in createFromParcel; each read
     * consumes the next value written.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
        parcel.writeString(nickName)
        parcel.writeString(avatarId)
        parcel.writeString(productOrderId)
        parcel.writeStringArray(selectionPatterns)
    }

    companion object CREATOR : android.os.Parcelable.Creator<MemberStakesAndDetailsMyStake> {
            override fun createFromParcel(parcel: android.os.Parcel): MemberStakesAndDetailsMyStake {
            return MemberStakesAndDetailsMyStake(
                nickName = parcel.readString(),
                avatarId = parcel.readString(),
                productOrderId = parcel.readString(),
                selectionPatterns = parcel.createStringArray()
            )
        }

        override fun newArray(size: kotlin.Int): Array<MemberStakesAndDetailsMyStake?> {
            return arrayOfNulls(size)
        }
    }

}
