/*
 * Converts ListViewPrizeBlock to and from a JSON object for Moshi. fromJson collects the four
 * known keys into nullable locals and skips any other key with its value. It builds the block once
 * the object closes, throwing when title is missing or null. toJson writes all four keys in the
 * order of options.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListViewPrizeBlockJsonAdapter(moshi: Moshi) : JsonAdapter<ListViewPrizeBlock>() {
    /**
     * selectName returns positions in this list, and the branches 0 to 3 in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "prizeSchemeCategoryMarketingVersion",
        "descriptionFull",
        "descriptionPartial")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * This single adapter reads and writes all three optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prizeSchemeCategoryMarketingVersion")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ListViewPrizeBlock").append(')')
    }

    override fun fromJson(reader: JsonReader): ListViewPrizeBlock {
        var title: String? = null
        var prizeSchemeCategoryMarketingVersion: String? = null
        var descriptionFull: String? = null
        var descriptionPartial: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A title sent as JSON null fails here; a title never sent fails when the
                    // block is built.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // A repeated key keeps its last value.
                1 -> prizeSchemeCategoryMarketingVersion = nullableStringAdapter.fromJson(reader)
                2 -> descriptionFull = nullableStringAdapter.fromJson(reader)
                3 -> descriptionPartial = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes any nested structure, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"title":"T"} gives a block with the three descriptions null, while {}
        // throws missingProperty for title.
        return ListViewPrizeBlock(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            prizeSchemeCategoryMarketingVersion = prizeSchemeCategoryMarketingVersion,
            descriptionFull = descriptionFull,
            descriptionPartial = descriptionPartial
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListViewPrizeBlock?) {
        // Null input is refused; wrapping with nullSafe lets nulls through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("prizeSchemeCategoryMarketingVersion")
        nullableStringAdapter.toJson(writer, value_.prizeSchemeCategoryMarketingVersion)
        writer.name("descriptionFull")
        nullableStringAdapter.toJson(writer, value_.descriptionFull)
        writer.name("descriptionPartial")
        nullableStringAdapter.toJson(writer, value_.descriptionPartial)
        writer.endObject()
    }
}
