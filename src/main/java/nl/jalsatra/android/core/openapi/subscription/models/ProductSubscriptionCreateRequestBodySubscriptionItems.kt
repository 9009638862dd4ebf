/*
 * Describes one subscription item in a create request: the promotion UUIDs, a product type and
 * optional ticket preferences. writeToParcel writes the promotion count and each UUID, then a 0/1
 * presence flag before productType and another before ticketPreferences. createFromParcel reads
 * the same sequence and calls MiljoenenspelTicketPreferencesInput.CREATOR when that flag is set.
 * These items are written and read inline by ProductSubscriptionCreateRequestBody.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionCreateRequestBodySubscriptionItems (

    @Json(name = "promotions")
    val promotions: Array<UUID>,

    @Json(name = "productType")
    val productType: MiljoenenspelProductTypeInput? = MiljoenenspelProductTypeInput.FULL_TICKET,

    @Json(name = "ticketPreferences")
    val ticketPreferences: MiljoenenspelTicketPreferencesInput? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The UUIDs are written as a count followed by each serialized UUID. Two promotions give
        // an int 2 and then two serialized values.
        out.writeInt(this.promotions.size)
        this.promotions.forEach {
            out.writeSerializable(it)
        }
        // FULL_TICKET is used only when the constructor argument is left out. An explicit null is
        // written as flag 0 and comes back as null, not as the default.
        this.productType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // When the flag is 1, the preferences object writes its own fields inline directly after
        // it.
        this.ticketPreferences?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {

        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> = object: Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> {
            override fun createFromParcel(input: Parcel): ProductSubscriptionCreateRequestBodySubscriptionItems {
                return ProductSubscriptionCreateRequestBodySubscriptionItems(
                    promotions = kotlin.run {
                        val length = input.readInt()
                        // The index i is not used; each pass reads the next serialized UUID and
                        // casts it to a non-null UUID.
                        Array(length) { i ->
                            input.readSerializable() as UUID
                        }
                     },
                    productType = when(input.readInt()) {
                        // A nonzero flag means the enum name follows. valueOf throws if that name
                        // matches no constant.
                        0 -> null
                        else -> MiljoenenspelProductTypeInput.valueOf(input.readString()!!)
                    },
                    ticketPreferences = when(input.readInt()) {
                        // A nonzero flag hands the current parcel position to the nested creator,
                        // which reads the fields that writeToParcel wrote after the flag.
                        0 -> null
                        else -> MiljoenenspelTicketPreferencesInput.CREATOR.createFromParcel(input)
                    }
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBodySubscriptionItems?> {
                return arrayOfNulls(size)
            }
        }

    }
}
