/*
 * Holds the account data returned on account creation, mapped from JSON keys by Moshi's @Json
 * names, and lets it pass between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel form one protocol: fields are written and read in the same fixed order,
 * so adding, removing or reordering a field means changing both sides together. Strings and dates
 * are written directly, and every other nullable field is preceded by an int flag, 0 for null and
 * 1 for present, which the reader checks before reading the value.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AccountCreateResponse (

    @Json(name ="accountId")
    val accountId: kotlin.String? = null,
    @Json(name ="nloPlayerId")
    val nloPlayerId: kotlin.String? = null,
    @Json(name ="accountName")
    val accountName: kotlin.String? = null,
    @Json(name ="emailChangeRequired")
    val emailChangeRequired: kotlin.Boolean? = null,
    @Json(name ="accountStatus")
    val accountStatus: AccountStatus? = null,
    @Json(name ="creationDate")
    val creationDate: org.threeten.bp.OffsetDateTime? = null,
    @Json(name ="termsAcceptDateTime")
    val termsAcceptDateTime: org.threeten.bp.OffsetDateTime? = null,
    @Json(name ="termsAcceptVersion")
    val termsAcceptVersion: kotlin.String? = null,
    @Json(name ="passwordChangedDate")
    val passwordChangedDate: org.threeten.bp.OffsetDateTime? = null,
    @Json(name ="walletBalance")
    val walletBalance: kotlin.Long? = null,
    @Json(name ="personalDetails")
    val personalDetails: PersonalDetails? = null,
    @Json(name ="contactDetails")
    val contactDetails: ContactDetails? = null,
    @Json(name ="paymentDetails")
    val paymentDetails: PaymentDetails? = null,
    @Json(name ="marketingDetails")
    val marketingDetails: MarketingDetails? = null,
    @Json(name ="totoRetail")
    val totoRetail: TotoRetailDetails? = null,
    @Json(name ="jwt")
    val jwt: kotlin.String? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor that needs special parcel handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(nloPlayerId)
        out.writeString(accountName)
        // A null Boolean writes only the flag 0; true writes 1 then 1, false writes 1 then 0, so
        // the reader consumes one or two ints.
        if (emailChangeRequired == null) out.writeInt(0)
        else {
            // writes the presence flag together with the value
            out.writeInt(1); out.writeInt(if (emailChangeRequired) 1 else 0)
        }
        // The enum travels as its constant name, so valueOf on the reading side fails if a
        // constant is renamed between writing and reading.
        if (accountStatus == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(accountStatus.name)
        }
        // writeSerializable and readSerializable handle null themselves, so the three date fields
        // need no presence flag.
        out.writeSerializable(creationDate)
        out.writeSerializable(termsAcceptDateTime)
        out.writeString(termsAcceptVersion)
        out.writeSerializable(passwordChangedDate)
        // Example: a balance of 250 writes int 1 then long 250; a null balance writes just int 0.
        if (walletBalance == null) out.writeInt(0)
        else {
            // writes the presence flag together with the value
            out.writeInt(1); out.writeLong(walletBalance)
        }
        // Each nested object writes itself after the flag, so its layout must match the creator
        // used to read it back.
        if (personalDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            personalDetails.writeToParcel(out, flags)
        }
        if (contactDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            contactDetails.writeToParcel(out, flags)
        }
        if (paymentDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            paymentDetails.writeToParcel(out, flags)
        }
        if (marketingDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            marketingDetails.writeToParcel(out, flags)
        }
        if (totoRetail == null) out.writeInt(0)
        else {
            out.writeInt(1)
            totoRetail.writeToParcel(out, flags)
        }
        // Written last, so it is read correctly only if every nested object before it consumed
        // exactly what it wrote.
        out.writeString(jwt)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; each readInt() == 0 check
     * consumes the presence flag before the value it guards.
     */
    class Creator : Parcelable.Creator<AccountCreateResponse> {
        override fun createFromParcel(parcel: Parcel): AccountCreateResponse {
            return AccountCreateResponse(
                accountId = parcel.readString(),
                nloPlayerId = parcel.readString(),
                accountName = parcel.readString(),
                emailChangeRequired = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                accountStatus = if (parcel.readInt() == 0) null
                else AccountStatus.valueOf(parcel.readString()!!),
                creationDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                termsAcceptDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                termsAcceptVersion = parcel.readString(),
                passwordChangedDate = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                walletBalance = if (parcel.readInt() == 0) null
                else parcel.readLong(),
                personalDetails = if (parcel.readInt() == 0) null
                else kotlinx.parcelize.parcelableCreator<PersonalDetails>().createFromParcel(parcel),
                contactDetails = if (parcel.readInt() == 0) null
                else ContactDetails.CREATOR.createFromParcel(parcel),
                paymentDetails = if (parcel.readInt() == 0) null
                else PaymentDetails.CREATOR.createFromParcel(parcel),
                marketingDetails = if (parcel.readInt() == 0) null
                else MarketingDetails.CREATOR.createFromParcel(parcel),
                totoRetail = if (parcel.readInt() == 0) null
                else TotoRetailDetails.CREATOR.createFromParcel(parcel),
                jwt = parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<AccountCreateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreateResponse> = Creator()
    }

}
