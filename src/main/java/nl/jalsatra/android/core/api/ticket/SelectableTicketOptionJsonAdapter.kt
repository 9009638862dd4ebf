/*
 * Reads and writes SelectableTicketOption as a JSON object, handing each field to an adapter taken
 * from the Moshi instance once, at construction. fromJson walks the object's names, maps each to
 * an index through a fixed name list, and fills local variables. type and fraction are required,
 * while unknown names are skipped. toJson writes all five names in a fixed order.
 */
package nl.jalsatra.android.core.api.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.ticket.Fraction
import app.ticket.TicketType
import java.util.UUID

class SelectableTicketOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectableTicketOption>() {

    /**
     * selectName returns the position in this list, 0 to 4, which the when in fromJson matches, so
     * reordering these names means reordering those branches.
     */
    private val options = JsonReader.Options.of(
        "type",
        "fraction",
        "groupId",
        "initiallyVisibleOnHome",
        "description",
    )

    private val ticketTypeAdapter = moshi.adapter<TicketType>(TicketType::class.java, emptySet(), "type")

    private val fractionAdapter = moshi.adapter<Fraction>(Fraction::class.java, emptySet(), "fraction")

    private val nullableUUIDAdapter = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "groupId")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
     * failing.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "initiallyVisibleOnHome")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): SelectableTicketOption {
        var type: TicketType? = null
        var fraction: Fraction? = null
        var groupId: UUID? = null
        // Starts as false, so an absent key gives false, matching the constructor default, while
        // an explicit JSON null sets it to null.
        var initiallyVisibleOnHome: Boolean? = false
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for type throws unexpectedNull right here, while an absent key
                // is reported later by missingProperty.
                0 -> type = ticketTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> fraction = fractionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fraction", "fraction", reader)
                2 -> groupId = nullableUUIDAdapter.fromJson(reader)
                3 -> initiallyVisibleOnHome = nullableBooleanAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only fraction passes the loop but throws missingProperty
        // for type on this call.
        return SelectableTicketOption(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
            groupId = groupId,
            initiallyVisibleOnHome = initiallyVisibleOnHome,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectableTicketOption?) {
        // A null option cannot be written by this adapter alone, only through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five names are written on every call, with null field values passed straight to
        // their adapters.
        writer.beginObject()
        writer.name("type")
        ticketTypeAdapter.toJson(writer, value_.type)
        writer.name("fraction")
        fractionAdapter.toJson(writer, value_.fraction)
        writer.name("groupId")
        nullableUUIDAdapter.toJson(writer, value_.groupId)
        writer.name("initiallyVisibleOnHome")
        nullableBooleanAdapter.toJson(writer, value_.initiallyVisibleOnHome)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the length of the built text: 21 characters of prefix, 22 of class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SelectableTicketOption").append(')')
    }
}
