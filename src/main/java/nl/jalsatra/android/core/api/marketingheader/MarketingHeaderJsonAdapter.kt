/*
 * Converts MarketingHeader to and from JSON with Moshi. fromJson matches each key against options,
 * decodes its value with the string, size or boolean adapter, and records in mask0 which defaulted
 * fields were present. If all eleven were present it calls the primary constructor. Otherwise it
 * calls the synthetic defaults constructor, cached in constructorRef, so absent fields take their
 * declared defaults.
 */
package nl.jalsatra.android.core.api.marketingheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import app.sellera.SizeOption
import com.squareup.moshi.internal.Util

public class MarketingHeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketingHeader>() {
  /**
   * Each name's index is the number the when branches in fromJson switch on, so reordering this
   * list means changing those branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drawId",
      "title", "mainPriceLine1App", "fontSizeLine1", "mainPriceLine2App", "fontSizeLine2",
      "mainPriceLine3App", "fontSizeLine3", "showCountdownApp", "buyButtonTitleApp",
      "mainPriceUnknownJackpotApp", "showOnHome")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "drawId")

  private val nullableFontSizeAdapter: JsonAdapter<SizeOption?> =
      moshi.adapter(SizeOption::class.java, emptySet(), "fontSizeLine1")

  /**
   * javaObjectType requests boxed Boolean, so a JSON null decodes to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showCountdownApp")

  /**
   * Set after the first reflective lookup and reused; concurrent first calls just store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MarketingHeader>? = null

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(MarketingHeader).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MarketingHeader").append(')')
  }

  override fun fromJson(reader: JsonReader): MarketingHeader {
    reader.beginObject()
    var drawId: String? = null
    var title: String? = null
    var mainPriceLine1App: String? = null
    var fontSizeLine1: SizeOption? = null
    var mainPriceLine2App: String? = null
    var fontSizeLine2: SizeOption? = null
    var mainPriceLine3App: String? = null
    var fontSizeLine3: SizeOption? = null
    var showCountdownApp: Boolean? = null
    var buyButtonTitleApp: String? = null
    var mainPriceUnknownJackpotApp: String? = null
    var showOnHome: Boolean? = null
    // All bits start set; bit i belongs to constructor parameter i and is cleared when its key
    // appears, and a bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra JSON fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // No mask bit is cleared here because drawId has no default; if the key is missing, drawId
        // stays null.
        0 -> drawId = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is kept instead of the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mainPriceLine1App = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Example: "fontSizeLine1": null clears bit 3 and stores null, but a missing key leaves
          // bit 3 set, so SizeOption.Other is used.
          fontSizeLine1 = nullableFontSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mainPriceLine2App = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fontSizeLine2 = nullableFontSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mainPriceLine3App = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fontSizeLine3 = nullableFontSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          showCountdownApp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          buyButtonTitleApp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          mainPriceUnknownJackpotApp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          showOnHome = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffff001 is -1 with bits 1 to 11 cleared, meaning every defaulted key was read, so the
    // constructor runs without reflection.
    if (mask0 == 0xfffff001.toInt()) {
      return MarketingHeader(
        drawId,
        title,
        mainPriceLine1App,
        fontSizeLine1,
        mainPriceLine2App,
        fontSizeLine2,
        mainPriceLine3App,
        fontSizeLine3,
        showCountdownApp,
        buyButtonTitleApp,
        mainPriceUnknownJackpotApp,
        showOnHome
      )
    }
    // Parameter list of the synthetic defaults constructor: the twelve property types, an int
    // mask, then a marker type.
    val localConstructor: Constructor<MarketingHeader> = this.constructorRef ?: MarketingHeader::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, SizeOption::class.java,
        String::class.java, SizeOption::class.java, String::class.java, SizeOption::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Example: JSON with only drawId and title leaves mask0 at 0xfffffffd, so the ten other
    // defaulted fields take their defaults; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        drawId,
        title,
        mainPriceLine1App,
        fontSizeLine1,
        mainPriceLine2App,
        fontSizeLine2,
        mainPriceLine3App,
        fontSizeLine3,
        showCountdownApp,
        buyButtonTitleApp,
        mainPriceUnknownJackpotApp,
        showOnHome,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketingHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written in options order; whether null values appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("drawId")
    nullableStringAdapter.toJson(writer, value_.drawId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("mainPriceLine1App")
    nullableStringAdapter.toJson(writer, value_.mainPriceLine1App)
    writer.name("fontSizeLine1")
    nullableFontSizeAdapter.toJson(writer, value_.fontSizeLine1)
    writer.name("mainPriceLine2App")
    nullableStringAdapter.toJson(writer, value_.mainPriceLine2App)
    writer.name("fontSizeLine2")
    nullableFontSizeAdapter.toJson(writer, value_.fontSizeLine2)
    writer.name("mainPriceLine3App")
    nullableStringAdapter.toJson(writer, value_.mainPriceLine3App)
    writer.name("fontSizeLine3")
    nullableFontSizeAdapter.toJson(writer, value_.fontSizeLine3)
    writer.name("showCountdownApp")
    nullableBooleanAdapter.toJson(writer, value_.showCountdownApp)
    writer.name("buyButtonTitleApp")
    nullableStringAdapter.toJson(writer, value_.buyButtonTitleApp)
    writer.name("mainPriceUnknownJackpotApp")
    nullableStringAdapter.toJson(writer, value_.mainPriceUnknownJackpotApp)
    writer.name("showOnHome")
    nullableBooleanAdapter.toJson(writer, value_.showOnHome)
    writer.endObject()
  }
}
