/*
 * Carries the result of checking a voucher: Moshi fills it from JSON by the @Json field names, and
 * it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same markers. Each
 * nullable non-string field is preceded by an int flag, 0 for null and 1 for present. The two
 * strings are written without a flag, since Parcel accepts null strings itself. Enums travel by
 * their constant name and are rebuilt with valueOf.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class VerifyVoucherResponse (

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "expired")
    val expired: Boolean? = null,

    @Json(name = "status")
    val status: Status? = null,

    @Json(name = "voucherCode")
    val voucherCode: String? = null,

    @Json(name = "promotionCode")
    val promotionCode: String? = null,

    @Json(name = "percentage")
    val percentage: Double? = null,

    @Json(name = "amount")
    val amount: Long? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (gameType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Kotlin constant name is written, and the reader's valueOf throws if that name is
            // not a constant of GameType.
            dest.writeString(gameType.name)
        }
        if (expired == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The boolean travels as an int, so a non-null true is written as flag 1 then 1, and
            // the reader turns any nonzero int back into true.
            dest.writeInt(if (expired) 1 else 0)
        }
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        dest.writeString(voucherCode)
        dest.writeString(promotionCode)
        if (percentage == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(percentage)
        }
        if (amount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
    }

    override fun describeContents() = 0

    /**
    * Values: FREE,REDEEMED
    */

    enum class Status(val value: kotlin.String) {
        @Json(name = "FREE") FREE("FREE"),
        @Json(name = "REDEEMED") REDEEMED("REDEEMED");
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyVoucherResponse> {
            // Each flag of 0 gives null and reads nothing more for that field, so the read order
            // must match the write order exactly.
            override fun createFromParcel(parcel: Parcel) = VerifyVoucherResponse(
                gameType = if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!),
                expired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                status = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
                voucherCode = parcel.readString(),
                promotionCode = parcel.readString(),
                percentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                amount = if (parcel.readInt() == 0) null else parcel.readLong()
            )
            override fun newArray(size: Int) = arrayOfNulls<VerifyVoucherResponse>(size)
        }

    }

}
