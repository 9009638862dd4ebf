/*
 * Holds a player's account record mapped from JSON by Moshi and passes it between Android
 * components as a Parcelable. writeToParcel writes the properties in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Strings and dates carry their own null marker. Booleans, longs, the enum and nested detail
 * objects are preceded by an int flag: 1 means a value follows, 0 means null and nothing follows.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

data class PlayerAccountDetails(
    @com.squareup.moshi.Json(name = "accountId") val accountId: String? = null,
    @com.squareup.moshi.Json(name = "nloPlayerId") val nloPlayerId: String? = null,
    @com.squareup.moshi.Json(name = "accountName") val accountName: String? = null,
    @com.squareup.moshi.Json(name = "emailChangeRequired") val emailChangeRequired: Boolean? = null,
    @com.squareup.moshi.Json(name = "accountStatus") val accountStatus: AccountStatus? = null,
    @com.squareup.moshi.Json(name = "creationDate") val creationDate: OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "termsAcceptDateTime") val termsAcceptDateTime: OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "termsAcceptVersion") val termsAcceptVersion: String? = null,
    @com.squareup.moshi.Json(name = "passwordChangedDate") val passwordChangedDate: OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "walletBalance") val walletBalance: Long? = null,
    @com.squareup.moshi.Json(name = "personalDetails") val personalDetails: PersonalDetails? = null,
    @com.squareup.moshi.Json(name = "contactDetails") val contactDetails: ContactDetails? = null,
    @com.squareup.moshi.Json(name = "paymentDetails") val paymentDetails: PaymentDetails? = null,
    @com.squareup.moshi.Json(name = "marketingDetails") val marketingDetails: MarketingDetails? = null,
    @com.squareup.moshi.Json(name = "totoRetail") val totoRetail: TotoRetailDetails? = null
) : android.os.Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(nloPlayerId)
        out.writeString(accountName)
        // A set Boolean takes two ints and a null one takes one int. For example, false writes 1
        // then 0, and null writes only 0.
        emailChangeRequired?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        // The enum travels as its constant name and is restored with valueOf, which throws if the
        // name matches no AccountStatus constant.
        accountStatus?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        // Java serialization also encodes null here, so dates need no presence flag.
        out.writeSerializable(creationDate)
        out.writeSerializable(termsAcceptDateTime)
        out.writeString(termsAcceptVersion)
        out.writeSerializable(passwordChangedDate)
        walletBalance?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        // Each nested object writes its fields straight into this parcel after the flag, so the
        // reader must call the matching creator at this same position.
        personalDetails?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        contactDetails?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        paymentDetails?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        marketingDetails?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        totoRetail?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAccountDetails> = object :
            Parcelable.Creator<PlayerAccountDetails> {
            // Each readInt() != 0 consumes a presence flag before the value is read, so one
            // missing or extra read shifts every later field.
            override fun createFromParcel(parcel: Parcel): PlayerAccountDetails =
                PlayerAccountDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) AccountStatus.valueOf(parcel.readString()!!) else null,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<PersonalDetails>().createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ContactDetails.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) PaymentDetails.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) MarketingDetails.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) TotoRetailDetails.CREATOR.createFromParcel(parcel) else null
                )

            override fun newArray(size: Int): Array<PlayerAccountDetails?> =
                arrayOfNulls(size)
        }
    }
}
