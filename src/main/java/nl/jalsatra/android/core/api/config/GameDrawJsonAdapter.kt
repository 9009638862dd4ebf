/*
 * Converts GameDraw to and from JSON with Moshi, handing each field to an adapter for Int,
 * Boolean, Long, nullable Long or a TicketOption array. These adapters are looked up once, when
 * this adapter is constructed. fromJson streams the object's keys, matches each one by index
 * against a fixed name list, and keeps the values in nullable locals. Only after the closing brace
 * does it build the GameDraw, failing on any required field that never appeared. toJson writes the
 * fields in the same order as that name list.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameDrawJsonAdapter(moshi: Moshi) : JsonAdapter<GameDraw>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * it. Any reordering or insertion here must be mirrored there. For example, the key "hasXL"
     * yields 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxTicketsPerOrder", "maxAmountPerOrder", "ticketPrice", "ticketPriceXL", "hasXL", "minWinningsStreet", "minWinningsBoulevard", "minWinningsSmallStreet", "minWinningsSmallBoulevard", "selectableTicketIndex", "selectableTickets")

    /**
     * One Int adapter is shared by all four Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxTicketsPerOrder")

    /**
     * Long::class.javaObjectType requests the boxed Long adapter, which accepts JSON null. The
     * other Long fields use longAdapter, whose primitive Long adapter does not accept null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "maxAmountPerOrder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasXL")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "minWinningsStreet")

    private val arrayOfTicketOptionAdapter: JsonAdapter<Array<TicketOption>> = moshi.adapter(Types.arrayOf(TicketOption::class.java), emptySet(), "selectableTickets")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(GameDraw)") }

    /**
     * If a key appears twice, the later value overwrites the earlier one in its local, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): GameDraw {
        var maxTicketsPerOrder: Int? = null
        var maxAmountPerOrder: Long? = null
        var ticketPrice: Int? = null
        var ticketPriceXL: Int? = null
        var hasXL: Boolean? = null
        var minWinningsStreet: Long? = null
        var minWinningsBoulevard: Long? = null
        var minWinningsSmallStreet: Long? = null
        var minWinningsSmallBoulevard: Long? = null
        var selectableTicketIndex: Int? = null
        var selectableTickets: Array<TicketOption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from options gives -1. Its name and value are then skipped, so unknown
            // keys are ignored without error.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present with a null value fails here with unexpectedNull. A
                    // key that is absent entirely is reported later by missingProperty.
                    maxTicketsPerOrder = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTicketsPerOrder", "maxTicketsPerOrder", reader)
                }

                // This is the only field for which a JSON null is accepted, and an absent key also
                // leaves it null.
                1 -> maxAmountPerOrder = this.nullableLongAdapter.fromJson(reader)

                2 -> {
                    ticketPrice = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketPrice", "ticketPrice", reader)
                }

                3 -> {
                    ticketPriceXL = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketPriceXL", "ticketPriceXL", reader)
                }

                4 -> {
                    hasXL = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasXL", "hasXL", reader)
                }

                5 -> {
                    minWinningsStreet = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minWinningsStreet", "minWinningsStreet", reader)
                }

                6 -> {
                    minWinningsBoulevard = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minWinningsBoulevard", "minWinningsBoulevard", reader)
                }

                7 -> {
                    minWinningsSmallStreet = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minWinningsSmallStreet", "minWinningsSmallStreet", reader)
                }

                8 -> {
                    minWinningsSmallBoulevard = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minWinningsSmallBoulevard", "minWinningsSmallBoulevard", reader)
                }

                9 -> {
                    selectableTicketIndex = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectableTicketIndex", "selectableTicketIndex", reader)
                }

                10 -> {
                    // Each element is decoded by whatever adapter Moshi supplies for TicketOption.
                    // A null array is rejected like the other required fields.
                    selectableTickets = this.arrayOfTicketOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectableTickets", "selectableTickets", reader)
                }
            }
        }
        // endObject must follow the loop so the reader is positioned after this object before the
        // caller reads on.
        reader.endObject()
        // Arguments are evaluated in the order written, so the first absent required field decides
        // the error. For example, {"ticketPrice": 300, "foo": 1} skips "foo" and then fails on
        // maxTicketsPerOrder.
        return GameDraw(
            maxTicketsPerOrder = maxTicketsPerOrder ?: throw Util.missingProperty("maxTicketsPerOrder", "maxTicketsPerOrder", reader),
            maxAmountPerOrder = maxAmountPerOrder,
            ticketPrice = ticketPrice ?: throw Util.missingProperty("ticketPrice", "ticketPrice", reader),
            ticketPriceXL = ticketPriceXL ?: throw Util.missingProperty("ticketPriceXL", "ticketPriceXL", reader),
            hasXL = if (hasXL != null) hasXL else throw Util.missingProperty("hasXL", "hasXL", reader),
            minWinningsStreet = if (minWinningsStreet != null) minWinningsStreet else throw Util.missingProperty("minWinningsStreet", "minWinningsStreet", reader),
            minWinningsBoulevard = if (minWinningsBoulevard != null) minWinningsBoulevard else throw Util.missingProperty("minWinningsBoulevard", "minWinningsBoulevard", reader),
            minWinningsSmallStreet = if (minWinningsSmallStreet != null) minWinningsSmallStreet else throw Util.missingProperty("minWinningsSmallStreet", "minWinningsSmallStreet", reader),
            minWinningsSmallBoulevard = if (minWinningsSmallBoulevard != null) minWinningsSmallBoulevard else throw Util.missingProperty("minWinningsSmallBoulevard", "minWinningsSmallBoulevard", reader),
            selectableTicketIndex = selectableTicketIndex ?: throw Util.missingProperty("selectableTicketIndex", "selectableTicketIndex", reader),
            selectableTickets = if (selectableTickets != null) selectableTickets else throw Util.missingProperty("selectableTickets", "selectableTickets", reader),
        )
    }

    /**
     * A null GameDraw is refused outright. Callers that need to write null must use the nullSafe
     * wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: GameDraw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxTicketsPerOrder")
        this.intAdapter.toJson(writer, value_.maxTicketsPerOrder)
        writer.name("maxAmountPerOrder")
        // A null maxAmountPerOrder is handed to the nullable adapter, which writes it as a JSON
        // null. Whether that name-null pair is emitted depends on the writer's null-serialization
        // setting.
        this.nullableLongAdapter.toJson(writer, value_.maxAmountPerOrder)
        writer.name("ticketPrice")
        this.intAdapter.toJson(writer, value_.ticketPrice)
        writer.name("ticketPriceXL")
        this.intAdapter.toJson(writer, value_.ticketPriceXL)
        writer.name("hasXL")
        this.booleanAdapter.toJson(writer, value_.hasXL)
        writer.name("minWinningsStreet")
        this.longAdapter.toJson(writer, value_.minWinningsStreet)
        writer.name("minWinningsBoulevard")
        this.longAdapter.toJson(writer, value_.minWinningsBoulevard)
        writer.name("minWinningsSmallStreet")
        this.longAdapter.toJson(writer, value_.minWinningsSmallStreet)
        writer.name("minWinningsSmallBoulevard")
        this.longAdapter.toJson(writer, value_.minWinningsSmallBoulevard)
        writer.name("selectableTicketIndex")
        this.intAdapter.toJson(writer, value_.selectableTicketIndex)
        writer.name("selectableTickets")
        // The array is written through the TicketOption array adapter, so its elements follow that
        // adapter's format, which is the same one fromJson reads back.
        this.arrayOfTicketOptionAdapter.toJson(writer, value_.selectableTickets)
        writer.endObject()
    }
}
