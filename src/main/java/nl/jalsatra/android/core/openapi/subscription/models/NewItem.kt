/*
 * A data model that Moshi reads from and writes to JSON under the keys promotions, productType and
 * ticketPreferences, and that Android can also move through a Parcel. writeToParcel and the
 * private Parcel constructor must keep the same field order. The layout is the promotion count
 * followed by each UUID as a Serializable. Each nullable field then gets an int flag (0 means
 * absent, 1 means present), followed by its value when present. CREATOR is the hook Android calls
 * to rebuild an instance.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Arrays
import java.util.UUID

data class NewItem (
    @Json(name = "promotions")
    val promotions: Array<UUID>,
    @Json(name = "productType")
    val productType: MiljoenenspelProductTypeInput? = MiljoenenspelProductTypeInput.FULL_TICKET,
    @Json(name = "ticketPreferences")
    val ticketPreferences: MiljoenenspelTicketPreferencesInput? = null
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the order of
     * writeToParcel; e.g. two promotions, FULL_TICKET and no preferences arrive as 2, UUID, UUID,
     * 1, "FULL_TICKET", 0.
     */
    private constructor(parcel: Parcel) : this(
            promotions = Array(parcel.readInt()) { parcel.readSerializable() as UUID },
            productType = if (parcel.readInt() == 0) null else MiljoenenspelProductTypeInput.valueOf(parcel.readString()!!),
            ticketPreferences = if (parcel.readInt() == 0) null else MiljoenenspelTicketPreferencesInput.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(promotions.size)
        promotions.forEach { out.writeSerializable(it) }
        if (productType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum constant's name is written, not any wire value, because the reader rebuilds
            // it with valueOf.
            out.writeString(productType.name)
        }
        if (ticketPreferences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ticketPreferences.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NewItem) return false

        // Arrays are compared element by element, so two items with equal UUIDs match even when
        // they hold different array instances.
        if (!promotions.contentEquals(other.promotions)) return false
        if (productType != other.productType) return false
        if (ticketPreferences != other.ticketPreferences) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promotions?.contentHashCode() ?: 0
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (ticketPreferences?.hashCode() ?: 0)
        return result
    }

    /**
     * Arrays.toString lists the UUIDs instead of the array's identity string.
     */
    override fun toString() = """NewItem(promotions=${Arrays.toString(promotions)}, productType=$productType, ticketPreferences=$ticketPreferences)"""

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewItem> {
            override fun createFromParcel(parcel: Parcel) = NewItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NewItem>(size)
        }
    }
}
