/*
 * Converts a Game configuration object to and from JSON using Moshi's streaming reader and writer.
 * Each value type gets one adapter, looked up when this adapter is built and shared by every field
 * of that type. fromJson reads the fields into local nullable variables and only builds a Game
 * after the whole object has been read. Every field except maxTicketsPerSubscriptionOrder is
 * required: an explicit JSON null fails as soon as it is read, and an absent key fails once the
 * object is closed. toJson writes all fifteen keys in the same order as the read options.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.config.Draws
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameJsonAdapter(moshi: Moshi) : JsonAdapter<Game>() {
    /**
     * The key order here fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them. Inserting a key means renumbering every branch after it.
     */
    private val options = JsonReader.Options.of(
        "homeEntry1",
        "homeEntry2",
        "homeEntry3",
        "ticketPrice",
        "defaultTicketAmount",
        "maxTicketsPerOrder",
        "maxAmountPerOrder",
        "maxDraws",
        "walletDepositOptions",
        "disclaimer",
        "gamblingTax",
        "license",
        "draws",
        "drawResultsInterval",
        "maxTicketsPerSubscriptionOrder",
    )
    /**
     * The name argument only labels this lookup; the same adapter also reads and writes homeEntry2
     * and homeEntry3.
     */
    private val homeEntryAdapter: JsonAdapter<Game.HomeEntry> =
        moshi.adapter(Game.HomeEntry::class.java, emptySet(), "homeEntry1")
    /**
     * longAdapter also serves drawResultsInterval, and intAdapter serves all four Int limits,
     * because the adapter depends on the value type and not on the property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ticketPrice")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "defaultTicketAmount")
    /**
     * Kotlin's Array<Int> is a boxed Integer array on the JVM, so the element type must be the
     * object class rather than primitive int.
     */
    private val arrayOfIntAdapter: JsonAdapter<Array<Int>> = moshi.adapter(
        Types.arrayOf(Int::class.javaObjectType),
        emptySet(),
        "walletDepositOptions",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "disclaimer")
    private val drawsAdapter: JsonAdapter<Draws> = moshi.adapter(Draws::class.java, emptySet(), "draws")
    /**
     * Looked up with the boxed Integer class, whose Moshi adapter accepts a JSON null and returns
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxTicketsPerSubscriptionOrder")

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(Game)": 21 characters before
     * the name, 4 for Game and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Game").append(')')
        }

    override fun fromJson(reader: JsonReader): Game {
        // Null here means "not seen yet". Required values are only checked after endObject, so
        // keys may arrive in any order.
        var homeEntry1: Game.HomeEntry? = null
        var homeEntry2: Game.HomeEntry? = null
        var homeEntry3: Game.HomeEntry? = null
        var ticketPrice: Long? = null
        var defaultTicketAmount: Int? = null
        var maxTicketsPerOrder: Int? = null
        var maxAmountPerOrder: Int? = null
        var maxDraws: Int? = null
        var walletDepositOptions: Array<Int>? = null
        var disclaimer: String? = null
        var gamblingTax: String? = null
        var license: String? = null
        var draws: Draws? = null
        var drawResultsInterval: Long? = null
        var maxTicketsPerSubscriptionOrder: Int? = null
        reader.beginObject()
        // A key that appears twice is read again, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds a JSON null fails here at once through
                // unexpectedNull. This is a different error from the missingProperty failure
                // raised for an absent key.
                0 ->
                    homeEntry1 =
                        homeEntryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("homeEntry1", "homeEntry1", reader)

                1 ->
                    homeEntry2 =
                        homeEntryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("homeEntry2", "homeEntry2", reader)

                2 ->
                    homeEntry3 =
                        homeEntryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("homeEntry3", "homeEntry3", reader)

                3 ->
                    ticketPrice =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ticketPrice", "ticketPrice", reader)

                4 ->
                    defaultTicketAmount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultTicketAmount", "defaultTicketAmount", reader)

                5 ->
                    maxTicketsPerOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxTicketsPerOrder", "maxTicketsPerOrder", reader)

                6 ->
                    maxAmountPerOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxAmountPerOrder", "maxAmountPerOrder", reader)

                7 ->
                    maxDraws =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxDraws", "maxDraws", reader)

                8 ->
                    walletDepositOptions =
                        arrayOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("walletDepositOptions", "walletDepositOptions", reader)

                9 ->
                    disclaimer =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)

                10 ->
                    gamblingTax =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gamblingTax", "gamblingTax", reader)

                11 ->
                    license =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("license", "license", reader)

                12 ->
                    draws =
                        drawsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("draws", "draws", reader)

                13 ->
                    drawResultsInterval =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("drawResultsInterval", "drawResultsInterval", reader)

                // This is the only optional field: an absent key and an explicit null both leave
                // it null, and the Game is built with null.
                14 -> maxTicketsPerSubscriptionOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in options. The name must be skipped
                    // before its value, and skipValue skips the whole value, nested arrays and
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been consumed. The
        // arguments are checked in order, so the error names the first absent field in this list
        // even if several are missing.
        return Game(
            homeEntry1 = homeEntry1 ?: throw Util.missingProperty("homeEntry1", "homeEntry1", reader),
            homeEntry2 = homeEntry2 ?: throw Util.missingProperty("homeEntry2", "homeEntry2", reader),
            homeEntry3 = homeEntry3 ?: throw Util.missingProperty("homeEntry3", "homeEntry3", reader),
            ticketPrice = ticketPrice ?: throw Util.missingProperty("ticketPrice", "ticketPrice", reader),
            defaultTicketAmount =
                defaultTicketAmount
                    ?: throw Util.missingProperty("defaultTicketAmount", "defaultTicketAmount", reader),
            maxTicketsPerOrder =
                maxTicketsPerOrder
                    ?: throw Util.missingProperty("maxTicketsPerOrder", "maxTicketsPerOrder", reader),
            maxAmountPerOrder =
                maxAmountPerOrder
                    ?: throw Util.missingProperty("maxAmountPerOrder", "maxAmountPerOrder", reader),
            maxDraws = maxDraws ?: throw Util.missingProperty("maxDraws", "maxDraws", reader),
            walletDepositOptions =
                walletDepositOptions
                    ?: throw Util.missingProperty("walletDepositOptions", "walletDepositOptions", reader),
            disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
            gamblingTax = gamblingTax ?: throw Util.missingProperty("gamblingTax", "gamblingTax", reader),
            license = license ?: throw Util.missingProperty("license", "license", reader),
            draws = draws ?: throw Util.missingProperty("draws", "draws", reader),
            drawResultsInterval =
                drawResultsInterval ?: throw Util.missingProperty("drawResultsInterval", "drawResultsInterval", reader),
            maxTicketsPerSubscriptionOrder = maxTicketsPerSubscriptionOrder,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Game?,
    ) {
        // Callers that may hold a null Game must use nullSafe(), which writes JSON null itself and
        // never reaches this check.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, although fromJson does not need any particular
        // order.
        writer.beginObject()
        writer.name("homeEntry1")
        homeEntryAdapter.toJson(writer, value.homeEntry1)
        writer.name("homeEntry2")
        homeEntryAdapter.toJson(writer, value.homeEntry2)
        writer.name("homeEntry3")
        homeEntryAdapter.toJson(writer, value.homeEntry3)
        writer.name("ticketPrice")
        longAdapter.toJson(writer, value.ticketPrice)
        writer.name("defaultTicketAmount")
        intAdapter.toJson(writer, value.defaultTicketAmount)
        writer.name("maxTicketsPerOrder")
        intAdapter.toJson(writer, value.maxTicketsPerOrder)
        writer.name("maxAmountPerOrder")
        intAdapter.toJson(writer, value.maxAmountPerOrder)
        writer.name("maxDraws")
        intAdapter.toJson(writer, value.maxDraws)
        writer.name("walletDepositOptions")
        arrayOfIntAdapter.toJson(writer, value.walletDepositOptions)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value.disclaimer)
        writer.name("gamblingTax")
        stringAdapter.toJson(writer, value.gamblingTax)
        writer.name("license")
        stringAdapter.toJson(writer, value.license)
        writer.name("draws")
        drawsAdapter.toJson(writer, value.draws)
        writer.name("drawResultsInterval")
        longAdapter.toJson(writer, value.drawResultsInterval)
        // When the value is null, this writes a JSON null, or drops the key altogether when the
        // writer's serializeNulls setting is off.
        writer.name("maxTicketsPerSubscriptionOrder")
        nullableIntAdapter.toJson(writer, value.maxTicketsPerSubscriptionOrder)
        writer.endObject()
    }
}
