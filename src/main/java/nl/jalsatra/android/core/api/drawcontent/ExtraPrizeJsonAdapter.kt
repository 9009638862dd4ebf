/*
 * Converts ExtraPrize to and from a JSON object for Moshi. The constructor asks Moshi once for a
 * delegate adapter per field type, and both directions reuse them. fromJson gathers each known key
 * into a nullable local and skips unknown keys. It then builds the object, failing if title or
 * showResults never arrived. toJson writes all nine keys in a fixed order.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraPrizeJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraPrize>() {
    /**
     * Positions in this list are the indices selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "category",
        "xlCategory",
        "message",
        "footnote",
        "showResults",
        "visualLight",
        "visualDark",
        "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * This one adapter serves all four optional string fields; the last argument only labels the
     * property for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "category")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showResults")

    private val nullableVisualAdapter: JsonAdapter<Visual?> = moshi.adapter(Visual::class.java,
        emptySet(), "visualLight")

    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
        "link")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ExtraPrize").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraPrize {
        // Locals start null so that a key which never appears can be detected when the object is
        // built.
        var title: String? = null
        var category: String? = null
        var xlCategory: String? = null
        var message: String? = null
        var footnote: String? = null
        var showResults: Boolean? = null
        var visualLight: Visual? = null
        var visualDark: Visual? = null
        var link: Link? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for title is rejected here; an absent title is caught
                    // later, when the object is built.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // If a key repeats, the later value overwrites the earlier one.
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> xlCategory = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> footnote = nullableStringAdapter.fromJson(reader)
                5 -> {
                    showResults = booleanAdapter.fromJson(reader)
                    if (showResults == null) {
                        throw Util.unexpectedNull("showResults", "showResults", reader)
                    }
                }
                6 -> visualLight = nullableVisualAdapter.fromJson(reader)
                7 -> visualDark = nullableVisualAdapter.fromJson(reader)
                8 -> link = nullableLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"title":"A","showResults":true} yields a prize whose other seven fields are
        // null, while an object without showResults throws.
        return ExtraPrize(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            category = category,
            xlCategory = xlCategory,
            message = message,
            footnote = footnote,
            showResults = showResults ?: throw Util.missingProperty("showResults", "showResults",
                    reader),
            visualLight = visualLight,
            visualDark = visualDark,
            link = link
        )
    }

    /**
     * Only non-null values are accepted; callers that need null support wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraPrize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and link is written even though equality
        // ignores it.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("xlCategory")
        nullableStringAdapter.toJson(writer, value_.xlCategory)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("footnote")
        nullableStringAdapter.toJson(writer, value_.footnote)
        writer.name("showResults")
        booleanAdapter.toJson(writer, value_.showResults)
        writer.name("visualLight")
        nullableVisualAdapter.toJson(writer, value_.visualLight)
        writer.name("visualDark")
        nullableVisualAdapter.toJson(writer, value_.visualDark)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
