/*
 * Converts between Link objects and JSON objects with the keys "Title", "Url", "Type" and
 * "Explanation", passing each value to an adapter taken from the given Moshi instance. fromJson
 * collects the four values and uses a bit mask to record whether "Type" was present. If it was,
 * Link is built directly. If not, a reflective constructor receives the mask so that Link supplies
 * its own default for type. That constructor is looked up once and cached in a field shared by
 * later calls. toJson writes the four keys in a fixed order.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing here
     * at worst both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Link>? = null

    /**
     * selectName returns the position of the matched key in this list, so the order here must
     * match branches 0 to 3 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Title", "Url", "Type", "Explanation")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val linkTypeAdapter: JsonAdapter<LinkType> =
        moshi.adapter(LinkType::class.java, emptySet(), "type")
    private val nullableHomePageExplanationAdapter: JsonAdapter<HomePageExplanation?> =
        moshi.adapter(HomePageExplanation::class.java, emptySet(), "explanation")

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(Link)") }
    }

    override fun fromJson(reader: JsonReader): Link {
        var text: String? = null
        var url: String? = null
        var type: LinkType? = null
        var explanation: HomePageExplanation? = null
        // Bit 2 is cleared once "Type" was read; otherwise Link's default for type applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for "Type" throws instead of falling back to the
                    // default.
                    type =
                        linkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> explanation = nullableHomePageExplanationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with only the 4 bit cleared, so this branch runs only when "Type" was read and
        // type is non-null.
        if (mask0 == -5) {
            return Link(text = text, url = url, type = type as LinkType, explanation = explanation)
        }
        // This constructor takes the four fields plus the mask and a marker; a set 4 bit, as in
        // the untouched -1 when "Type" is absent, makes Link ignore the null type argument and use
        // its default.
        val localConstructor: Constructor<Link> = this.constructorRef
            ?: Link::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                LinkType::class.java,
                HomePageExplanation::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(text, url, type, explanation, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            // This adapter only writes non-null values; nullable Links need the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("Url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("Type")
        linkTypeAdapter.toJson(writer, value.type)
        writer.name("Explanation")
        nullableHomePageExplanationAdapter.toJson(writer, value.explanation)
        writer.endObject()
    }
}
