/*
 * Converts a HomePageExplanation to and from a JSON object with the keys "Title", "Message" and
 * "Link", passing each value to an adapter taken from the Moshi instance given to the constructor.
 * fromJson accepts the keys in any order and skips keys it does not know. It rejects a title or
 * message that is null or absent, while the link may be null or absent. toJson writes all three
 * keys in a fixed order.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomePageExplanationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageExplanation>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Title", "Message", "Link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomePageExplanation").append(')')
    }

  override fun fromJson(reader: JsonReader): HomePageExplanation {
    var title: String? = null
    var message: String? = null
    var link: Link? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends it to the skip branch.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        2 -> link = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks for missing properties run only after endObject, so an object without "Title"
    // fails only once the whole object has been read.
    return HomePageExplanation(
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: HomePageExplanation?) {
    // A null value is refused here, so writing a nullable value needs this adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.name("Link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
