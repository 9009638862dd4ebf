/*
 * Converts between JSON objects and HomePage values. fromJson reads seven capitalized keys in any
 * order into local variables, skips unknown keys and passes the locals to the HomePage
 * constructor. An absent key simply leaves its field null, because every argument here is nullable
 * and no default mask is tracked. The nested header block and the block list go to adapters
 * fetched from Moshi once, at construction, and toJson writes the seven keys back in the order of
 * options.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePage>() {
  /**
   * The index of each key here must match the numbered branch that handles it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("HomepageVisual", "HomepageVisualAlt",
      "HomepageVisualDark", "HomepageVisualDarkAlt", "BuyButtonText", "HeaderBlock", "Blocks")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "homepageVisual")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "homepageVisualAlt")

  /**
   * Hands the nested object to whatever adapter Moshi has registered for HomePageHeaderBlock.
   */
  private val nullableHomePageHeaderBlockAdapter: JsonAdapter<HomePageHeaderBlock?> =
      moshi.adapter(HomePageHeaderBlock::class.java, emptySet(), "headerBlock")

  /**
   * Builds the runtime type List<HomePageBlock> so Moshi can find an adapter for the generic list.
   * A bare List class would lose the element type.
   */
  private val nullableListOfHomePageBlockAdapter: JsonAdapter<List<HomePageBlock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageBlock::class.java),
      emptySet(), "blocks")

  /**
   * 30 is the exact length: 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomePage").append(')') }

  override fun fromJson(reader: JsonReader): HomePage {
    var homepageVisual: Image? = null
    var homepageVisualAlt: String? = null
    var homepageVisualDark: Image? = null
    var homepageVisualDarkAlt: String? = null
    var buyButtonText: String? = null
    var headerBlock: HomePageHeaderBlock? = null
    var blocks: List<HomePageBlock>? = null
    reader.beginObject()
    // If a key appears more than once, its last value is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homepageVisual = nullableImageAdapter.fromJson(reader)
        1 -> homepageVisualAlt = nullableStringAdapter.fromJson(reader)
        2 -> homepageVisualDark = nullableImageAdapter.fromJson(reader)
        3 -> homepageVisualDarkAlt = nullableStringAdapter.fromJson(reader)
        4 -> buyButtonText = nullableStringAdapter.fromJson(reader)
        5 -> headerBlock = nullableHomePageHeaderBlockAdapter.fromJson(reader)
        6 -> blocks = nullableListOfHomePageBlockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePage(
        homepageVisual,
        homepageVisualAlt,
        homepageVisualDark,
        homepageVisualDarkAlt,
        buyButtonText,
        headerBlock,
        blocks
    )
  }

  /**
   * Rejects a null HomePage; its nullable fields are written through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: HomePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("HomepageVisual")
    nullableImageAdapter.toJson(writer, value_.homepageVisual)
    writer.name("HomepageVisualAlt")
    nullableStringAdapter.toJson(writer, value_.homepageVisualAlt)
    writer.name("HomepageVisualDark")
    nullableImageAdapter.toJson(writer, value_.homepageVisualDark)
    writer.name("HomepageVisualDarkAlt")
    nullableStringAdapter.toJson(writer, value_.homepageVisualDarkAlt)
    writer.name("BuyButtonText")
    nullableStringAdapter.toJson(writer, value_.buyButtonText)
    writer.name("HeaderBlock")
    nullableHomePageHeaderBlockAdapter.toJson(writer, value_.headerBlock)
    writer.name("Blocks")
    nullableListOfHomePageBlockAdapter.toJson(writer, value_.blocks)
    writer.endObject()
  }
}
