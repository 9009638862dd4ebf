/*
 * Holds the request body for creating a player account, which Moshi maps to JSON through the @Json
 * names and which Android can pass between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must always change together. Each nullable nested object, the enum and the Boolean are
 * preceded by an int flag: 0 means null and 1 means a value follows.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AccountCreateRequest(
  @Json(name = "personalDetails")
  val personalDetails: PersonalDetailsCreate,
  @Json(name = "contactDetails")
  val contactDetails: ContactDetailsCreate,
  @Json(name = "paymentDetails")
  val paymentDetails: PaymentDetailsCreate,
  @Json(name = "password")
  val password: String,
  @Json(name = "registrationSource")
  val registrationSource: String,
  @Json(name = "marketingDetails")
  val marketingDetails: MarketingDetailsCreate? = null,
  @Json(name = "communicationPreferences")
  val communicationPreferences: CommunicationPreferencesCreate? = null,
  @Json(name = "termsAcceptVersion")
  val termsAcceptVersion: String? = null,
  @Json(name = "registrationSourceBrand")
  val registrationSourceBrand: RegistrationSourceBrand? = null,
  @Json(name = "campaign")
  val campaign: String? = null,
  @Json(name = "termsAndConditionsAccepted")
  val termsAndConditionsAccepted: Boolean? = false,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * The write order here is the parcel layout; reordering or inserting a write without the same
   * change in createFromParcel shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    personalDetails.writeToParcel(parcel, flags)
    contactDetails.writeToParcel(parcel, flags)
    paymentDetails.writeToParcel(parcel, flags)
    parcel.writeString(password)
    parcel.writeString(registrationSource)
    if (marketingDetails == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      marketingDetails.writeToParcel(parcel, flags)
    }
    if (communicationPreferences == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      communicationPreferences.writeToParcel(parcel, flags)
    }
    // termsAcceptVersion and campaign get no flag because writeString records null itself, and
    // readString returns null for it.
    parcel.writeString(termsAcceptVersion)
    if (registrationSourceBrand == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      // The enum travels as its constant name, not its value, and is rebuilt with valueOf, which
      // throws if the name matches no constant.
      parcel.writeString(registrationSourceBrand.name)
    }
    parcel.writeString(campaign)
    if (termsAndConditionsAccepted == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      // The Boolean takes two ints, the flag and then 1 or 0, so true writes 1,1, false writes 1,0
      // and null writes only 0.
      parcel.writeInt(if (termsAndConditionsAccepted) 1 else 0)
    }
  }

  enum class RegistrationSourceBrand(val value: String) {
    @Json(name = "EJP") EJP("EJP"),
    @Json(name = "KL") KL("KL"),
    @Json(name = "LDY") LDY("LDY"),
    @Json(name = "LTT") LTT("LTT"),
    @Json(name = "MJS") MJS("MJS"),
    @Json(name = "STL") STL("STL"),
    @Json(name = "TTW") TTW("TTW"),
    @Json(name = "NLO") NLO("NLO"),
  }

  class Creator : Parcelable.Creator<AccountCreateRequest> {
    /**
     * Reads in exactly the write order; the !! on password and registrationSource throws if either
     * string came back null.
     */
    override fun createFromParcel(parcel: Parcel) = AccountCreateRequest(
      personalDetails = PersonalDetailsCreate.CREATOR.createFromParcel(parcel),
      contactDetails = ContactDetailsCreate.CREATOR.createFromParcel(parcel),
      paymentDetails = kotlinx.parcelize.parcelableCreator<PaymentDetailsCreate>().createFromParcel(parcel),
      password = parcel.readString()!!,
      registrationSource = parcel.readString()!!,
      marketingDetails = if (parcel.readInt() == 0) null else MarketingDetailsCreate.CREATOR.createFromParcel(parcel),
      communicationPreferences = if (parcel.readInt() == 0) null else CommunicationPreferencesCreate.CREATOR.createFromParcel(parcel),
      termsAcceptVersion = parcel.readString(),
      registrationSourceBrand = if (parcel.readInt() == 0) null else RegistrationSourceBrand.valueOf(parcel.readString()!!),
      campaign = parcel.readString(),
      termsAndConditionsAccepted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<AccountCreateRequest?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountCreateRequest> = Creator()
  }
}
