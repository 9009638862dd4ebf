/*
 * Converts the Bundle config object to and from JSON with Moshi. fromJson matches each key against
 * options and reads it with the adapter for its type. It also records in a bit mask which
 * defaultable fields were present. That mask then decides between calling Bundle's constructor
 * directly and a reflective defaults constructor, which is cached in constructorRef. toJson writes
 * all twelve fields in the same key order, and the per-type adapters are built once from the
 * supplied Moshi.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import app.config.ButtonWidth

internal class BundleJsonAdapter(moshi: Moshi) : JsonAdapter<Bundle>() {

    /**
     * Key order here fixes the indexes selectName returns in fromJson, so inserting or reordering
     * a name shifts every branch and mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bundle",
        "enabled",
        "description",
        "label",
        "size",
        "promotion",
        "visual",
        "visualAlt",
        "promotionTitle",
        "promotionSubtitle",
        "secondPromotionVisual",
        "secondPromotionVisualAlt"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bundle")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * This uses the same String adapter as stringAdapter; nullability is decided by the callers,
     * which accept a JSON null from this one instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val bundleSizeAdapter: JsonAdapter<ButtonWidth> =
        moshi.adapter(ButtonWidth::class.java, emptySet(), "size")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "promotion")

    private val nullablePromotionVisualAdapter: JsonAdapter<PromotionVisual?> =
        moshi.adapter(PromotionVisual::class.java, emptySet(), "visual")

    @Volatile
    private var constructorRef: Constructor<Bundle>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Bundle)") }

    override fun fromJson(reader: JsonReader): Bundle {
        // Starts with every bit set, and each present defaultable key clears its bit (promotion
        // 0x20 through secondPromotionVisualAlt 0x800). A bit that is still set tells the defaults
        // constructor to use Bundle's default for that parameter.
        var mask = -1
        var bundle: String? = null
        var enabled: Boolean? = null
        var description: String? = null
        var label: String? = null
        var size: ButtonWidth? = null
        var promotion: UUID? = null
        var visual: PromotionVisual? = null
        var visualAlt: String? = null
        var promotionTitle: String? = null
        var promotionSubtitle: String? = null
        var secondPromotionVisual: PromotionVisual? = null
        var secondPromotionVisualAlt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped together with their value, so extra
                    // fields in the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required non-null fields throw on an explicit JSON null here; an absent key is
                // caught later by missingProperty.
                0 -> {
                    bundle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundle", "bundle", reader)
                }
                1 -> {
                    enabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                }
                // label has no mask bit, so when it is missing it is passed as null to either
                // constructor.
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    size = bundleSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    promotion = nullableUUIDAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present even when its value was null, so
                    // an explicit null overrides Bundle's default.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    visual = nullablePromotionVisualAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    visualAlt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    promotionTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    promotionSubtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    secondPromotionVisual = nullablePromotionVisualAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    secondPromotionVisualAlt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }

        reader.endObject()

        // 0xfffff01f has bits 5 to 11 clear and all other bits set, which holds only when all
        // seven defaultable keys appeared. Example: with only visual missing, bit 0x40 stays set,
        // mask is 0xfffff05f, and the else branch runs.
        return if (mask == 0xfffff01f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Bundle(
                bundle ?: throw Util.missingProperty("bundle", "bundle", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                label,
                size ?: throw Util.missingProperty("size", "size", reader),
                promotion,
                visual,
                visualAlt,
                promotionTitle,
                promotionSubtitle,
                secondPromotionVisual,
                secondPromotionVisualAlt,
            )
        } else {
            // Some defaulted parameters are missing, use the synthetic defaults constructor with the mask
            val localConstructor =
                constructorRef ?: Bundle::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    ButtonWidth::class.java,
                    UUID::class.java,
                    PromotionVisual::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PromotionVisual::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The trailing mask and null fill the Int and marker parameters. Bundle's default
            // replaces each argument whose bit is still set, so the nulls passed for missing
            // defaultable fields are not used.
            localConstructor.newInstance(
                bundle ?: throw Util.missingProperty("bundle", "bundle", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                label,
                size ?: throw Util.missingProperty("size", "size", reader),
                promotion,
                visual,
                visualAlt,
                promotionTitle,
                promotionSubtitle,
                secondPromotionVisual,
                secondPromotionVisualAlt,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null Bundle; callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Bundle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twelve names are written every time, in options order; whether null values appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bundle")
        stringAdapter.toJson(writer, value_.bundle)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("size")
        bundleSizeAdapter.toJson(writer, value_.size)

        writer.name("promotion")
        nullableUUIDAdapter.toJson(writer, value_.promotion)

        writer.name("visual")
        nullablePromotionVisualAdapter.toJson(writer, value_.visual)

        writer.name("visualAlt")
        nullableStringAdapter.toJson(writer, value_.visualAlt)

        writer.name("promotionTitle")
        nullableStringAdapter.toJson(writer, value_.promotionTitle)

        writer.name("promotionSubtitle")
        nullableStringAdapter.toJson(writer, value_.promotionSubtitle)

        writer.name("secondPromotionVisual")
        nullablePromotionVisualAdapter.toJson(writer, value_.secondPromotionVisual)

        writer.name("secondPromotionVisualAlt")
        nullableStringAdapter.toJson(writer, value_.secondPromotionVisualAlt)

        writer.endObject()
    }
}
