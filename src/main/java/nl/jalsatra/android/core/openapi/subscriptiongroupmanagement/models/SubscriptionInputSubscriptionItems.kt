/*
 * Describes one item in a subscription request: the game and product type, the ticket preferences
 * to apply and an optional list of promotion ids. It is named for JSON through Moshi and
 * parcelable for Android. SubscriptionInput calls its writeToParcel and Creator for each array
 * element, so its fields are written and read inline in a fixed order. That order is the two enum
 * names, then the nested preferences, then the promotions block. The hand-written equals and
 * hashCode look into the promotions array by content.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class SubscriptionInputSubscriptionItems(
    @Json(name = "gameType")
    val gameType: GameType,
    @Json(name = "productType")
    val productType: ProductType,
    @Json(name = "ticketPreferences")
    val ticketPreferences: StaatsloterijTicketPreferencesInput,
    @Json(name = "promotions")
    
    val promotions: Array<UUID>? = null

) : Parcelable {
    
    class Creator : Parcelable.Creator<SubscriptionInputSubscriptionItems> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInputSubscriptionItems {
            // The enum names are read back with valueOf, so a name that matches no constant throws
            // IllegalArgumentException, and a missing string fails the !! check.
            return SubscriptionInputSubscriptionItems(
                gameType = GameType.valueOf(parcel.readString()!!),
                productType = ProductType.valueOf(parcel.readString()!!),
                ticketPreferences = StaatsloterijTicketPreferencesInput.CREATOR.createFromParcel(parcel),
                promotions = when (parcel.readInt()) {
                    0 -> null
                    else -> Array(parcel.readInt()) {
                 // Each UUID goes through Java serialization, so readSerializable returns a plain
                 // object that must be cast back to UUID.
                 parcel.readSerializable() as UUID}
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionInputSubscriptionItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInputSubscriptionItems> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gameType.name)
        out.writeString(productType.name)
        ticketPreferences.writeToParcel(out, flags)
        // One promotion writes 1, 1 and then the serialized UUID; null writes just 0.
        when (promotions) { null -> out.writeInt(0); else -> { out.writeInt(1); out.writeInt(promotions.size); promotions.forEach { out.writeSerializable(it) } } }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionInputSubscriptionItems) {
            return false
        }
        if (this.gameType != other.gameType) {
            return false
        }
        if (this.productType != other.productType) {
            return false
        }
        if (this.ticketPreferences != other.ticketPreferences) {
            return false
        }
        if (!(this.promotions contentEquals other.promotions)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as 31 * result + next, so changing the order of the fields changes
        // the hash.
        var result = gameType.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + ticketPreferences.hashCode()
        result = 31 * result + (promotions?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionInputSubscriptionItems(gameType=$gameType, productType=$productType, ticketPreferences=$ticketPreferences, promotions=${promotions?.contentToString()})"
    }

}
