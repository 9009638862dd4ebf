/*
 * Holds one verification error from a multi product order, decoded from JSON by Moshi through the
 * @Json names and moved between Android components as a Parcelable. writeToParcel and CREATOR form
 * a matched pair: both handle the same three slots in the same order (code, category, message), so
 * changing one side without the other corrupts every read. Both enums carry a value string equal
 * to the constant name and the @Json name, so the wire spelling, the parcel spelling and value
 * agree for each entry.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A verification error returned with a multi product order. code and category have no default,
 * so they are required; message may be absent. Same shape as the subscription VerificationErrorModel,
 * parcelled by hand because MultiProductOrderCreateResponse reads it through CREATOR.
 */
data class VerificationErrorModel(
    @Json(name = "code") val code: Code,
    @Json(name = "category") val category: Category,
    @Json(name = "message") val message: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the three fields is a file descriptor, so the parcel carries no
     * special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * Enums go by constant name and are read back with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match createFromParcel exactly. For example, Code.INVALID_INPUT is
        // written as the string "INVALID_INPUT".
        out.writeString(code.name)
        out.writeString(category.name)
        // message may be null; writeString accepts null and readString returns it as null again,
        // so an absent message survives the round trip.
        out.writeString(message)
    }

    enum class Category(val value: String) {
        @Json(name = "TRANSACTION") TRANSACTION("TRANSACTION"),
        @Json(name = "SUBSCRIPTION_MGMT") SUBSCRIPTION_MGMT("SUBSCRIPTION_MGMT"),
        /**
         * This is an ordinary wire value. Nothing in this class maps unrecognised categories onto
         * it.
         */
        @Json(name = "UNKNOWN_VERIFICATION_CATEGORY") UNKNOWN_VERIFICATION_CATEGORY("UNKNOWN_VERIFICATION_CATEGORY");
    }

    /**
     * Entries keep the server's exact spellings, so the naming check is turned off for this enum.
     */
    @Suppress("EnumEntryName")
    enum class Code(val value: String) {
        @Json(name = "SUBSCRIPTION_CANNOT_BE_CANCELED") SUBSCRIPTION_CANNOT_BE_CANCELED("SUBSCRIPTION_CANNOT_BE_CANCELED"),
        @Json(name = "INVALID_SUBSCRIPTION_ID") INVALID_SUBSCRIPTION_ID("INVALID_SUBSCRIPTION_ID"),
        @Json(name = "SUBSCRIPTION_LIMIT_EXCEEDED") SUBSCRIPTION_LIMIT_EXCEEDED("SUBSCRIPTION_LIMIT_EXCEEDED"),
        @Json(name = "UNKNOWN_BRAND") UNKNOWN_BRAND("UNKNOWN_BRAND"),
        @Json(name = "INVALID_SUBSCRIPTION_ITEM_ID") INVALID_SUBSCRIPTION_ITEM_ID("INVALID_SUBSCRIPTION_ITEM_ID"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED") SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED("SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_ADDED") SUBSCRIPTION_ITEM_CANNOT_BE_ADDED("SUBSCRIPTION_ITEM_CANNOT_BE_ADDED"),
        @Json(name = "GROUP_SUBSCRIPTION_NOT_FOUND") GROUP_SUBSCRIPTION_NOT_FOUND("GROUP_SUBSCRIPTION_NOT_FOUND"),
        @Json(name = "INVALID_SALES_CHANNEL_ID") INVALID_SALES_CHANNEL_ID("INVALID_SALES_CHANNEL_ID"),
        @Json(name = "INVALID_REGISTRATION_PARTNER_ID") INVALID_REGISTRATION_PARTNER_ID("INVALID_REGISTRATION_PARTNER_ID"),
        @Json(name = "INVALID_LEAD_TYPE_ID") INVALID_LEAD_TYPE_ID("INVALID_LEAD_TYPE_ID"),
        @Json(name = "INVALID_LEAD_PARTNER_ID") INVALID_LEAD_PARTNER_ID("INVALID_LEAD_PARTNER_ID"),
        @Json(name = "INVALID_RESPONSE_CHANNEL_ID") INVALID_RESPONSE_CHANNEL_ID("INVALID_RESPONSE_CHANNEL_ID"),
        @Json(name = "INVALID_SUB_SALES_CHANNEL_ID") INVALID_SUB_SALES_CHANNEL_ID("INVALID_SUB_SALES_CHANNEL_ID"),
        @Json(name = "INVALID_INPUT") INVALID_INPUT("INVALID_INPUT"),
        @Json(name = "INVALID_PROMOTION") INVALID_PROMOTION("INVALID_PROMOTION"),
        @Json(name = "MISSING_SALE_DETAILS") MISSING_SALE_DETAILS("MISSING_SALE_DETAILS"),
        @Json(name = "ONE_SUBSCRIPTION_ITEM_MUST_REMAIN") ONE_SUBSCRIPTION_ITEM_MUST_REMAIN("ONE_SUBSCRIPTION_ITEM_MUST_REMAIN"),
        @Json(name = "GROUPS_LIMIT_EXCEEDED") GROUPS_LIMIT_EXCEEDED("GROUPS_LIMIT_EXCEEDED"),
        @Json(name = "SUBSCRIPTION_ITEM_NOT_EXPIRED") SUBSCRIPTION_ITEM_NOT_EXPIRED("SUBSCRIPTION_ITEM_NOT_EXPIRED"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED") SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED("SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED"),
        @Json(name = "TICKET_PREFERENCES_CANNOT_BE_UPDATED") TICKET_PREFERENCES_CANNOT_BE_UPDATED("TICKET_PREFERENCES_CANNOT_BE_UPDATED"),
        @Json(name = "SUBSCRIPTION_CANNOT_BE_UNBLOCKED") SUBSCRIPTION_CANNOT_BE_UNBLOCKED("SUBSCRIPTION_CANNOT_BE_UNBLOCKED"),
        /**
         * This code is received like any other. Unrecognised strings are not redirected here by
         * this class.
         */
        @Json(name = "UNKNOWN_VERIFICATION_ERROR") UNKNOWN_VERIFICATION_ERROR("UNKNOWN_VERIFICATION_ERROR"),
        @Json(name = "SUBSCRIPTION_CANNOT_BE_FROZEN") SUBSCRIPTION_CANNOT_BE_FROZEN("SUBSCRIPTION_CANNOT_BE_FROZEN"),
        @Json(name = "ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED") ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED("ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED"),
        @Json(name = "INVALID_ALIAS_PARAMETER") INVALID_ALIAS_PARAMETER("INVALID_ALIAS_PARAMETER"),
        @Json(name = "INCOMPATIBLE_WITH_PRODUCT_BUNDLE") INCOMPATIBLE_WITH_PRODUCT_BUNDLE("INCOMPATIBLE_WITH_PRODUCT_BUNDLE"),
        @Json(name = "SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL") SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL("SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL"),
        @Json(name = "SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER") SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER("SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER"),
        @Json(name = "SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED") SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED("SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED"),
        /**
         * The semicolon ends the entry list.
         */
        @Json(name = "TRANSACTION_ALREADY_PROCESSED") TRANSACTION_ALREADY_PROCESSED("TRANSACTION_ALREADY_PROCESSED");
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationErrorModel> = object : Parcelable.Creator<VerificationErrorModel> {
            // readString()!! throws if a slot holds null, and valueOf throws
            // IllegalArgumentException if the string names no constant. writeToParcel always
            // writes non-null names, so only a parcel written some other way reaches these
            // failures. The message slot is read without !!, so null is allowed there.
            override fun createFromParcel(parcel: Parcel): VerificationErrorModel = VerificationErrorModel(
                Code.valueOf(parcel.readString()!!),
                Category.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            // Returns an array of nulls of the requested size, which the caller fills.
            override fun newArray(size: Int): Array<VerificationErrorModel?> = arrayOfNulls(size)
        }
    }
}
