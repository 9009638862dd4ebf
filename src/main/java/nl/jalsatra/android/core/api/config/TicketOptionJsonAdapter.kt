/*
 * Converts TicketOption to and from JSON with Moshi, handing each field to an adapter for its
 * type. type and fraction are required and description is optional with no default.
 * initiallyVisibleOnHome has a Kotlin default of false, so fromJson keeps a bit mask recording
 * whether that key appeared. When it appeared, the normal constructor is called; when it did not,
 * a default-argument constructor found by reflection is called with the mask so that Kotlin fills
 * in false.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.ticket.Fraction
import app.ticket.TicketType

class TicketOptionJsonAdapter(moshi: Moshi) : JsonAdapter<TicketOption>() {
    /**
     * Filled in lazily and marked Volatile so other threads see the stored value. Two threads may
     * both look the constructor up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<TicketOption>? = null

    private val options = JsonReader.Options.of(
        "type",
        "fraction",
        "initiallyVisibleOnHome",
        "description",
    )
    private val ticketTypeAdapter: JsonAdapter<TicketType> =
        moshi.adapter(TicketType::class.java, emptySet(), "type")
    private val fractionAdapter: JsonAdapter<Fraction> = moshi.adapter(Fraction::class.java, emptySet(), "fraction")
    /**
     * Uses the boxed Boolean class, so an explicit JSON null is kept as null instead of being
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "initiallyVisibleOnHome")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The capacity 34 is the exact length of the label: 21 characters before the name, 12 for
     * TicketOption and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("TicketOption").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketOption {
        // Bit 2 is cleared once initiallyVisibleOnHome was read; otherwise the default constructor supplies it
        var mask = -1
        // An explicit null for type or fraction fails as soon as it is read, while an absent key
        // fails only after endObject.
        var type: TicketType? = null
        var fraction: Fraction? = null
        var initiallyVisibleOnHome: Boolean? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type =
                        ticketTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                1 ->
                    fraction =
                        fractionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fraction", "fraction", reader)

                2 -> {
                    initiallyVisibleOnHome = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so an input with
                    // "initiallyVisibleOnHome": null yields null, while leaving out the key yields
                    // the default false.
                    mask = mask and 4.inv()
                }
                // description has no default, so an absent key and a JSON null both end as null.
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing only bit 2 leaves -5 (binary ...11111011). That means the
        // single defaultable parameter was supplied, so the primary constructor can be used
        // without reflection.
        if (mask == -5) {
            return TicketOption(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
                initiallyVisibleOnHome = initiallyVisibleOnHome,
                description = description,
            )
        }
        // The parameter list is the primary constructor's plus an Int mask and a marker type,
        // which is the form Kotlin uses for default arguments. Any change to TicketOption's
        // constructor must be matched here, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<TicketOption> =
            this.constructorRef
                ?: TicketOption::class.java.getDeclaredConstructor(
                    TicketType::class.java,
                    Fraction::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // A set bit makes the constructor ignore the value passed and use the default instead.
        // With mask -1, the null passed for initiallyVisibleOnHome becomes false. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
            initiallyVisibleOnHome,
            description,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TicketOption?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys. Whether null description or null flag pairs appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        ticketTypeAdapter.toJson(writer, value.type)
        writer.name("fraction")
        fractionAdapter.toJson(writer, value.fraction)
        writer.name("initiallyVisibleOnHome")
        nullableBooleanAdapter.toJson(writer, value.initiallyVisibleOnHome)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
