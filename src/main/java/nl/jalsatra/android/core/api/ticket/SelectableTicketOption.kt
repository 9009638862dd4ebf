/*
 * Models one ticket option that can be built from a configuration TicketOption, converted to JSON
 * through a generated Moshi adapter, and passed through Android Parcels. The parcel layout is
 * written by writeToParcel and read back by ParcelCreator.createFromParcel, and both must keep the
 * same field order: type name, fraction name, groupId, then the boolean with its presence flag,
 * then description.
 */
package nl.jalsatra.android.core.api.ticket

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import nl.jalsatra.android.core.api.config.TicketOption
import app.ticket.Fraction
import app.ticket.TicketType
import java.util.UUID

/**
 * Ticket option model.
 *
 * @property groupId Identifies which products are grouped together.
 * @property initiallyVisibleOnHome Whether or not a [SelectableTicketOption] should be initially visible on the home
 * page.
 */
@JsonClass(generateAdapter = true)
data class SelectableTicketOption(
    val type: TicketType,
    val fraction: Fraction,
    val groupId: UUID? = null,
    val initiallyVisibleOnHome: Boolean? = false,
    val description: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums travel by name and are restored with valueOf, which throws
        // IllegalArgumentException for a name the reading side does not know.
        out.writeString(type.name)
        out.writeString(fraction.name)
        out.writeSerializable(groupId)
        // A presence flag precedes the value of the nullable boolean.
        if (initiallyVisibleOnHome == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (initiallyVisibleOnHome) 1 else 0)
        }
        out.writeString(description)
    }

    companion object {

        /**
         * Only four fields are copied, so groupId always starts as null here.
         */
        fun fromTicketOption(ticketOption: TicketOption) =
            SelectableTicketOption(
                type = ticketOption.type,
                fraction = ticketOption.fraction,
                initiallyVisibleOnHome = ticketOption.initiallyVisibleOnHome,
                description = ticketOption.description,
            )

        /**
         * JvmField exposes CREATOR as a plain static field, which is the form Android looks up
         * when recreating a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableTicketOption> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SelectableTicketOption> {
        /**
         * For initiallyVisibleOnHome, null is written as a single 0, true as 1 then 1, and false
         * as 1 then 0; the reader consumes one int on 0 and a second int otherwise.
         */
        override fun createFromParcel(parcel: Parcel) = SelectableTicketOption(
            type = TicketType.valueOf(parcel.readString()!!),
            fraction = Fraction.valueOf(parcel.readString()!!),
            groupId = parcel.readSerializable() as UUID?,
            initiallyVisibleOnHome = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            description = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectableTicketOption?>(size)
    }
}
