/*
 * Describes a ticket choice as a type, a fraction, an optional home-screen flag and an optional
 * description, and makes it Parcelable by hand. Enum values are stored in the Parcel by name and
 * restored with valueOf, so renaming an enum constant breaks any parcel that uses the old name.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.ticket.Fraction
import app.ticket.TicketType

/**
 * With this annotation, Moshi resolves TicketOption through TicketOptionJsonAdapter, which honours
 * the false default for initiallyVisibleOnHome.
 */
@JsonClass(generateAdapter = true)
data class TicketOption(
    val type: TicketType,
    val fraction: Fraction,
    val initiallyVisibleOnHome: Boolean? = false,
    val description: String?,
) : Parcelable {
    /**
     * Compares the same four properties that the data class hashCode uses, so options that are
     * equal also hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TicketOption
        if (type != other.type) return false
        if (fraction != other.fraction) return false
        if (initiallyVisibleOnHome != other.initiallyVisibleOnHome) return false
        if (description != other.description) return false
        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(fraction.name)
        // A leading 0 marks a null value; otherwise 1 is followed by the value itself
        if (initiallyVisibleOnHome == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (initiallyVisibleOnHome) 1 else 0)
        }
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketOption> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them. For example, a true flag
         * is read as 1 then 1, giving true, while a null flag is a single 0 and no second int is
         * read.
         */
        override fun createFromParcel(source: Parcel) =
            TicketOption(
                type = TicketType.valueOf(source.readString()!!),
                fraction = Fraction.valueOf(source.readString()!!),
                initiallyVisibleOnHome =
                    if (source.readInt() == 0) null else source.readInt() != 0,
                description = source.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<TicketOption>(size)
    }
}
