/*
 * Converts TextForScanFlow to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name list and reads it with a Boolean or nullable String adapter. It records which keys
 * appeared in a bitmask, and that mask selects either the plain constructor or the defaults
 * constructor, which is found by reflection and cached. toJson always writes all six names in a
 * fixed order.
 */
package nl.jalsatra.android.core.api.scanflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TextForScanFlowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextForScanFlow>() {
    /**
     * selectName returns a position in this list, or -1 when the name is unmatched, so the order
     * here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "description",
            "startDateTime", "endDateTime", "id", "modified")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * Looked up on the first call that meets a missing key and reused afterwards. Concurrent first
     * calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<TextForScanFlow>? = null

    /**
     * Capacity 37 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TextForScanFlow").append(')')
    }

    override fun fromJson(reader: JsonReader): TextForScanFlow {
        var isEnabled: Boolean? = false
        var description: String? = null
        var startDateTime: String? = null
        var endDateTime: String? = null
        var id: String? = null
        var modified: String? = null
        // All bits start set, and each key read clears its own bit, from bit 0 for isEnabled
        // through bit 5 for modified. With only isEnabled and id present, the mask ends as
        // 0xffffffee.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                isEnabled = booleanAdapter.fromJson(reader)
                // A JSON null for isEnabled is rejected with the exception built by
                // Util.unexpectedNull, because the property is a non-null Boolean.
                if (isEnabled == null) {
                    throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                }

                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                description = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                startDateTime = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                endDateTime = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                modified = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // All six fields present: call the constructor directly
        return if (mask0 == 0xffffffc0.toInt()) {
            TextForScanFlow(
                isEnabled = isEnabled!!,
                description = description,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                id = id,
                modified = modified
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the mask of missing fields
            val localConstructor: Constructor<TextForScanFlow> = this.constructorRef ?:
                    TextForScanFlow::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // declared defaults, so the placeholder false and nulls passed for missing keys are
            // not kept.
            localConstructor.newInstance(
                isEnabled,
                description,
                startDateTime,
                endDateTime,
                id,
                modified,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextForScanFlow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        // Null strings go through the nullable adapter, so whether a null property shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("startDateTime")
        nullableStringAdapter.toJson(writer, value_.startDateTime)
        writer.name("endDateTime")
        nullableStringAdapter.toJson(writer, value_.endDateTime)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value_.modified)
        writer.endObject()
    }
}
