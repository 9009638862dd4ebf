package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * A bonus that was triggered and claimed for the player.
 */
data class ClaimedBonus(
    @Json(name = "bonusId")
    val bonusId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "amount")
    val amount: Long? = null,
    @Json(name = "claimedDateTime")
    val claimedDateTime: OffsetDateTime? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bonusId)
        out.writeString(name)
        amount?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        out.writeSerializable(claimedDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimedBonus> = object : Parcelable.Creator<ClaimedBonus> {
            override fun createFromParcel(parcel: Parcel): ClaimedBonus = ClaimedBonus(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int): Array<ClaimedBonus?> = arrayOfNulls(size)
        }
    }
}
