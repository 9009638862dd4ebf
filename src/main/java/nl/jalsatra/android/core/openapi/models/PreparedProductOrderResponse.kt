/*
 * Holds a prepared product order, with JSON keys mapped by Moshi, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and each nullable
 * non-string field gets a 0/1 presence flag before its value. Creator reads them back in exactly
 * that order, so the two must always change together. Enums travel as their constant names, and
 * products travel as a count followed by each element's own parcel form.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PreparedProductOrderResponse(
    @Json(name = "productOrderPrepareId") val productOrderPrepareId: String? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "channel") val channel: ChannelType? = null,
    @Json(name = "gameType") val gameType: GameType? = null,
    @Json(name = "products") val products: Array<PreparedProduct>? = null,
    @Json(name = "description") val description: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOrderPrepareId)
        // Presence flag: 0 means null and no value follows, 1 means the value follows; for example
        // 5 draws writes 1 then 5, and null writes only 0.
        if (this.numberOfDraws == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.numberOfDraws)
        }
        if (this.channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the constant name is written, and reading rebuilds it with valueOf.
            dest.writeString(this.channel.name)
        }
        if (this.gameType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.gameType.name)
        }
        if (this.products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many PreparedProduct
            // entries to consume.
            dest.writeInt(this.products.size)
            this.products.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<PreparedProductOrderResponse> {
        override fun createFromParcel(parcel: Parcel) =
            PreparedProductOrderResponse(
                productOrderPrepareId = parcel.readString(),
                numberOfDraws =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                channel =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The !! holds because a flag of 1 is only written together with a name;
                        // valueOf throws if no ChannelType constant has that name.
                        ChannelType.valueOf(parcel.readString()!!)
                    },
                gameType =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        GameType.valueOf(parcel.readString()!!)
                    },
                products =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The array length is the count written before the elements, and each
                        // lambda call reads the next product in sequence.
                        Array(parcel.readInt()) { PreparedProduct.CREATOR.createFromParcel(parcel) }
                    },
                description = parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<PreparedProductOrderResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparedProductOrderResponse> = Creator()
    }
}
