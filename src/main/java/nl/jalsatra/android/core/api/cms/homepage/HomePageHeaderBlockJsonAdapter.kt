/*
 * Converts between JSON objects and HomePageHeaderBlock values using Moshi's streaming reader and
 * writer. fromJson reads sixteen capitalized keys in any order and routes each one to a field
 * adapter that was fetched from Moshi once, at construction. It also keeps a bit mask of which of
 * three defaulted parameters it has seen. If any of those were absent, it builds the value through
 * the synthetic defaults constructor, whose lookup is cached in constructorRef. toJson writes all
 * sixteen keys back in the fixed order of options.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePageHeaderBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageHeaderBlock>() {
  /**
   * Each key's position here is the index that selectName returns, so the numbered branches in
   * fromJson must follow the same order. Reordering this list without renumbering those branches
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BlockType", "Title", "TitleFontSize", "Label",
      "Image", "ImageAlt", "ForegroundImage", "ForegroundImageDark", "ForegroundImageAlt",
      "ForegroundImageDarkAlt", "ImageDark", "ImageDarkAlt", "DisplayStyle", "Message", "Link",
      "SecondLink")

  private val nullableHomePageBlockTypeAdapter: JsonAdapter<HomePageBlockType?> =
      moshi.adapter(HomePageBlockType::class.java, emptySet(), "blockType")

  /**
   * This one adapter serves every string key, not only Title. The trailing name only labels the
   * property in Moshi's lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableHomePageHeaderTitleFontSizeAdapter:
      JsonAdapter<HomePageHeaderTitleFontSize?> =
      moshi.adapter(HomePageHeaderTitleFontSize::class.java, emptySet(), "titleFontSize")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "image")

  private val nullableHomePageHeaderBlockDisplayStyleAdapter:
      JsonAdapter<HomePageHeaderBlockDisplayStyle?> =
      moshi.adapter(HomePageHeaderBlockDisplayStyle::class.java, emptySet(), "displayStyle")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  /**
   * Caches the reflective constructor lookup, and volatile makes one thread's write visible to the
   * others. Two threads racing here may each perform the lookup once before one of the writes
   * stands.
   */
  @Volatile
  private var constructorRef: Constructor<HomePageHeaderBlock>? = null

  /**
   * Capacity 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomePageHeaderBlock").append(')') }

  override fun fromJson(reader: JsonReader): HomePageHeaderBlock {
    // Each set bit marks a defaulted constructor parameter that has not been read yet. Starting at
    // -1 means every bit begins set.
    var mask = -1
    var blockType: HomePageBlockType? = null
    var title: String? = null
    var titleFontSize: HomePageHeaderTitleFontSize? = null
    var label: String? = null
    var image: Image? = null
    var imageAlt: String? = null
    var foregroundImageLight: Image? = null
    var foregroundImageDark: Image? = null
    var foregroundImageAlt: String? = null
    var foregroundImageDarkAlt: String? = null
    var imageDark: Image? = null
    var imageDarkAlt: String? = null
    var displayStyle: HomePageHeaderBlockDisplayStyle? = null
    var message: String? = null
    var link: Link? = null
    var secondLink: Link? = null
    reader.beginObject()
    // If a key appears more than once, the later occurrence overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockType = nullableHomePageBlockTypeAdapter.fromJson(reader)
          // Clears bit 0 for blockType. A JSON null also clears the bit, so an explicit null is
          // passed on as null rather than replaced by the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> {
          titleFontSize = nullableHomePageHeaderTitleFontSizeAdapter.fromJson(reader)
          // Clears bit 2, which belongs to titleFontSize, the third constructor parameter.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> label = nullableStringAdapter.fromJson(reader)
        4 -> image = nullableImageAdapter.fromJson(reader)
        5 -> imageAlt = nullableStringAdapter.fromJson(reader)
        6 -> foregroundImageLight = nullableImageAdapter.fromJson(reader)
        7 -> foregroundImageDark = nullableImageAdapter.fromJson(reader)
        8 -> foregroundImageAlt = nullableStringAdapter.fromJson(reader)
        9 -> foregroundImageDarkAlt = nullableStringAdapter.fromJson(reader)
        10 -> imageDark = nullableImageAdapter.fromJson(reader)
        11 -> imageDarkAlt = nullableStringAdapter.fromJson(reader)
        12 -> {
          displayStyle = nullableHomePageHeaderBlockDisplayStyleAdapter.fromJson(reader)
          // Clears bit 12, which belongs to displayStyle, the thirteenth constructor parameter.
          mask = mask and 0xffffefff.toInt()
        }
        13 -> message = nullableStringAdapter.fromJson(reader)
        14 -> link = nullableLinkAdapter.fromJson(reader)
        15 -> secondLink = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffeffa is -1 with bits 0, 2 and 12 cleared, so this matches only when BlockType,
    // TitleFontSize and DisplayStyle were all read. Example: if DisplayStyle is missing, the mask
    // ends as 0xfffffffa. The reflective path then runs, and the still-set bit 12 tells the
    // constructor to use the default for displayStyle.
    if (mask == 0xffffeffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomePageHeaderBlock(
          blockType,
          title,
          titleFontSize,
          label,
          image,
          imageAlt,
          foregroundImageLight,
          foregroundImageDark,
          foregroundImageAlt,
          foregroundImageDarkAlt,
          imageDark,
          imageDarkAlt,
          displayStyle,
          message,
          link,
          secondLink
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<HomePageHeaderBlock> = this.constructorRef ?:
        HomePageHeaderBlock::class.java.getDeclaredConstructor(HomePageBlockType::class.java,
            String::class.java, HomePageHeaderTitleFontSize::class.java, String::class.java,
            Image::class.java, String::class.java, Image::class.java, Image::class.java,
            String::class.java, String::class.java, Image::class.java, String::class.java,
            HomePageHeaderBlockDisplayStyle::class.java, String::class.java, Link::class.java,
            Link::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask follows the sixteen values, and the trailing null fills the marker parameter. The
    // argument order must match the parameter types given to getDeclaredConstructor above.
    return localConstructor.newInstance(
        blockType,
        title,
        titleFontSize,
        label,
        image,
        imageAlt,
        foregroundImageLight,
        foregroundImageDark,
        foregroundImageAlt,
        foregroundImageDarkAlt,
        imageDark,
        imageDarkAlt,
        displayStyle,
        message,
        link,
        secondLink,
        mask,
        null
    )
  }

  /**
   * Every key is written even when its value is null; whether those nulls reach the output depends
   * on the writer's serializeNulls setting. A null value itself is rejected, so callers must wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: HomePageHeaderBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BlockType")
    nullableHomePageBlockTypeAdapter.toJson(writer, value_.blockType)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("TitleFontSize")
    nullableHomePageHeaderTitleFontSizeAdapter.toJson(writer, value_.titleFontSize)
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("Image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("ImageAlt")
    nullableStringAdapter.toJson(writer, value_.imageAlt)
    writer.name("ForegroundImage")
    nullableImageAdapter.toJson(writer, value_.foregroundImageLight)
    writer.name("ForegroundImageDark")
    nullableImageAdapter.toJson(writer, value_.foregroundImageDark)
    writer.name("ForegroundImageAlt")
    nullableStringAdapter.toJson(writer, value_.foregroundImageAlt)
    writer.name("ForegroundImageDarkAlt")
    nullableStringAdapter.toJson(writer, value_.foregroundImageDarkAlt)
    writer.name("ImageDark")
    nullableImageAdapter.toJson(writer, value_.imageDark)
    writer.name("ImageDarkAlt")
    nullableStringAdapter.toJson(writer, value_.imageDarkAlt)
    writer.name("DisplayStyle")
    nullableHomePageHeaderBlockDisplayStyleAdapter.toJson(writer, value_.displayStyle)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("Link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("SecondLink")
    nullableLinkAdapter.toJson(writer, value_.secondLink)
    writer.endObject()
  }
}
