/*
 * Converts between JSON objects and DrawContent values for Moshi. fromJson matches each key by its
 * index in the options table and reads it with the delegate adapter for that property's type. For
 * the last five properties it also clears one bit in a mask. If all five were read, it calls the
 * primary constructor. Otherwise it passes the mask to Kotlin's default-arguments constructor,
 * which is looked up by reflection once and cached in constructorRef. toJson writes all eighteen
 * keys in the same order as options.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.sellera.ThemeColor as ColorType
import java.lang.reflect.Constructor
import nl.jalsatra.android.core.api.marketingheader.MarketingHeader

/**
 * [JsonAdapter] for [DrawContent].
 */
class DrawContentJsonAdapter(moshi: Moshi) : JsonAdapter<DrawContent>() {
    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson match, so inserting or reordering a key shifts every later branch. The
     * JSON key marketingHeaderSTL is read into and written from the marketingHeader property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "drawId",
        "marketingHeaderSTL",
        "earlyBird",
        "drawResultPageVisual",
        "drawResultPageVisualAlt",
        "drawResultPageVisualDark",
        "drawResultPageVisualDarkAlt",
        "drawResultPageEventBadgeVisual",
        "drawResultPageEventBadgeVisualDark",
        "homePageEventBadgeVisual",
        "homePageEventBadgeVisualDark",
        "playPageVisual",
        "playPageVisualDark",
        "playPageTextColor",
        "playPageTextColorDark",
        "extraPrizes",
        "listViewPrizeBlocks",
        "mjsPromotion"
    )

    /**
     * One nullable String adapter serves drawId and both Alt text keys. The last argument only
     * names the field for Moshi's error messages, so the same adapter works for the other keys
     * too.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "drawId"
    )
    private val nullableMarketingHeaderAdapter = moshi.adapter<MarketingHeader?>(
        MarketingHeader::class.java, emptySet(), "marketingHeader"
    )
    private val nullableEarlyBirdAdapter = moshi.adapter<EarlyBird?>(
        EarlyBird::class.java, emptySet(), "earlyBird"
    )
    /**
     * Shared by all eight Visual-typed keys, from drawResultPageVisual to playPageVisualDark.
     */
    private val nullableVisualAdapter = moshi.adapter<Visual?>(
        Visual::class.java, emptySet(), "drawResultPageVisual"
    )
    /**
     * Declared non-null, yet fromJson still checks each result for null and throws for either text
     * color key.
     */
    private val colorTypeAdapter = moshi.adapter<ColorType>(
        ColorType::class.java, emptySet(), "playPageTextColor"
    )
    /**
     * Built from Types.arrayOf, so prizes are read into and written from Kotlin arrays rather than
     * lists.
     */
    private val nullableArrayOfExtraPrizeAdapter = moshi.adapter<Array<ExtraPrize>?>(
        Types.arrayOf(ExtraPrize::class.java), emptySet(), "extraPrizes"
    )
    private val nullableArrayOfListViewPrizeBlockAdapter = moshi.adapter<Array<ListViewPrizeBlock>?>(
        Types.arrayOf(ListViewPrizeBlock::class.java), emptySet(), "listViewPrizeBlocks"
    )
    private val nullableMjsPromotionAdapter = moshi.adapter<MjsPromotion?>(
        MjsPromotion::class.java, emptySet(), "mjsPromotion"
    )

    @Volatile
    private var constructorRef: Constructor<DrawContent>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and a key absent
     * from the JSON leaves its local at null.
     */
    override fun fromJson(reader: JsonReader): DrawContent {
        var drawId: String? = null
        var marketingHeader: MarketingHeader? = null
        var earlyBird: EarlyBird? = null
        var drawResultPageVisual: Visual? = null
        var drawResultPageVisualAlt: String? = null
        var drawResultPageVisualDark: Visual? = null
        var drawResultPageVisualDarkAlt: String? = null
        var drawResultPageEventBadgeVisual: Visual? = null
        var drawResultPageEventBadgeVisualDark: Visual? = null
        var homePageEventBadgeVisual: Visual? = null
        var homePageEventBadgeVisualDark: Visual? = null
        var playPageVisual: Visual? = null
        var playPageVisualDark: Visual? = null
        var playPageTextColor: ColorType? = null
        var playPageTextColorDark: ColorType? = null
        var extraPrizes: Array<ExtraPrize>? = null
        var listViewPrizeBlocks: Array<ListViewPrizeBlock>? = null
        var mjsPromotion: MjsPromotion? = null
        // A cleared bit marks a property with a default value that was read from the JSON
        var mask0 = -1

        // mask0 starts as -1, with every bit set. Bits 13 to 17 stand for the five properties that
        // have defaults, numbered by their constructor position, and each branch clears its bit
        // once that key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys 0 to 12 have no defaults and need no mask bit: an absent key and a JSON
                // null both leave the property null.
                0 -> drawId = nullableStringAdapter.fromJson(reader)
                1 -> marketingHeader = nullableMarketingHeaderAdapter.fromJson(reader)
                2 -> earlyBird = nullableEarlyBirdAdapter.fromJson(reader)
                3 -> drawResultPageVisual = nullableVisualAdapter.fromJson(reader)
                4 -> drawResultPageVisualAlt = nullableStringAdapter.fromJson(reader)
                5 -> drawResultPageVisualDark = nullableVisualAdapter.fromJson(reader)
                6 -> drawResultPageVisualDarkAlt = nullableStringAdapter.fromJson(reader)
                7 -> drawResultPageEventBadgeVisual = nullableVisualAdapter.fromJson(reader)
                8 -> drawResultPageEventBadgeVisualDark = nullableVisualAdapter.fromJson(reader)
                9 -> homePageEventBadgeVisual = nullableVisualAdapter.fromJson(reader)
                10 -> homePageEventBadgeVisualDark = nullableVisualAdapter.fromJson(reader)
                11 -> playPageVisual = nullableVisualAdapter.fromJson(reader)
                12 -> playPageVisualDark = nullableVisualAdapter.fromJson(reader)
                13 -> {
                    // A JSON null for this key throws through Util.unexpectedNull rather than
                    // falling back to the default; only an absent key keeps the default.
                    playPageTextColor = colorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playPageTextColor", "playPageTextColor", reader
                    )
                    // 0x2000 is bit 13, the position of playPageTextColor among the constructor
                    // parameters.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    playPageTextColorDark = colorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playPageTextColorDark", "playPageTextColorDark", reader
                    )
                    // Bit 14 stands for playPageTextColorDark, the fifteenth constructor
                    // parameter.
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    extraPrizes = nullableArrayOfExtraPrizeAdapter.fromJson(reader)
                    // For the nullable defaulted keys, a JSON null still clears the bit, so an
                    // explicit null replaces the default with null.
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    listViewPrizeBlocks = nullableArrayOfListViewPrizeBlockAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    mjsPromotion = nullableMjsPromotionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop stays
                    // aligned with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -253953 is -1 with bits 13 to 17 cleared (0x2000+0x4000+0x8000+0x10000+0x20000 = 0x3E000
        // = 253952). It means all five defaulted keys were read, so the primary constructor can be
        // used. The two color casts hold because both keys were present and checked non-null.
        if (mask0 == -253953) {
            return DrawContent(
                drawId,
                marketingHeader,
                earlyBird,
                drawResultPageVisual,
                drawResultPageVisualAlt,
                drawResultPageVisualDark,
                drawResultPageVisualDarkAlt,
                drawResultPageEventBadgeVisual,
                drawResultPageEventBadgeVisualDark,
                homePageEventBadgeVisual,
                homePageEventBadgeVisualDark,
                playPageVisual,
                playPageVisualDark,
                playPageTextColor as ColorType,
                playPageTextColorDark as ColorType,
                extraPrizes,
                listViewPrizeBlocks,
                mjsPromotion
            )
        }

        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<DrawContent> = this.constructorRef
            ?: DrawContent::class.java.getDeclaredConstructor(
                String::class.java,
                MarketingHeader::class.java,
                EarlyBird::class.java,
                Visual::class.java,
                String::class.java,
                Visual::class.java,
                String::class.java,
                Visual::class.java,
                Visual::class.java,
                Visual::class.java,
                Visual::class.java,
                Visual::class.java,
                Visual::class.java,
                ColorType::class.java,
                ColorType::class.java,
                Array<ExtraPrize>::class.java,
                Array<ListViewPrizeBlock>::class.java,
                MjsPromotion::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with defaults. For
        // example, JSON missing only extraPrizes leaves bit 15 set, so extraPrizes takes its
        // declared default and the null passed here is ignored. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            drawId,
            marketingHeader,
            earlyBird,
            drawResultPageVisual,
            drawResultPageVisualAlt,
            drawResultPageVisualDark,
            drawResultPageVisualDarkAlt,
            drawResultPageEventBadgeVisual,
            drawResultPageEventBadgeVisualDark,
            homePageEventBadgeVisual,
            homePageEventBadgeVisualDark,
            playPageVisual,
            playPageVisualDark,
            playPageTextColor,
            playPageTextColorDark,
            extraPrizes,
            listViewPrizeBlocks,
            mjsPromotion,
            mask0,
            null
        )
    }

    /**
     * Writes every key, the nullable ones included, in the order of options. A null DrawContent
     * throws, so callers that need to write null must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, content: DrawContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drawId")
        nullableStringAdapter.toJson(writer, content.drawId)
        writer.name("marketingHeaderSTL")
        nullableMarketingHeaderAdapter.toJson(writer, content.marketingHeader)
        writer.name("earlyBird")
        nullableEarlyBirdAdapter.toJson(writer, content.earlyBird)
        writer.name("drawResultPageVisual")
        nullableVisualAdapter.toJson(writer, content.drawResultPageVisual)
        writer.name("drawResultPageVisualAlt")
        nullableStringAdapter.toJson(writer, content.drawResultPageVisualAlt)
        writer.name("drawResultPageVisualDark")
        nullableVisualAdapter.toJson(writer, content.drawResultPageVisualDark)
        writer.name("drawResultPageVisualDarkAlt")
        nullableStringAdapter.toJson(writer, content.drawResultPageVisualDarkAlt)
        writer.name("drawResultPageEventBadgeVisual")
        nullableVisualAdapter.toJson(writer, content.drawResultPageEventBadgeVisual)
        writer.name("drawResultPageEventBadgeVisualDark")
        nullableVisualAdapter.toJson(writer, content.drawResultPageEventBadgeVisualDark)
        writer.name("homePageEventBadgeVisual")
        nullableVisualAdapter.toJson(writer, content.homePageEventBadgeVisual)
        writer.name("homePageEventBadgeVisualDark")
        nullableVisualAdapter.toJson(writer, content.homePageEventBadgeVisualDark)
        writer.name("playPageVisual")
        nullableVisualAdapter.toJson(writer, content.playPageVisual)
        writer.name("playPageVisualDark")
        nullableVisualAdapter.toJson(writer, content.playPageVisualDark)
        writer.name("playPageTextColor")
        colorTypeAdapter.toJson(writer, content.playPageTextColor)
        writer.name("playPageTextColorDark")
        colorTypeAdapter.toJson(writer, content.playPageTextColorDark)
        writer.name("extraPrizes")
        nullableArrayOfExtraPrizeAdapter.toJson(writer, content.extraPrizes)
        writer.name("listViewPrizeBlocks")
        nullableArrayOfListViewPrizeBlockAdapter.toJson(writer, content.listViewPrizeBlocks)
        writer.name("mjsPromotion")
        nullableMjsPromotionAdapter.toJson(writer, content.mjsPromotion)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(DrawContent): 21 + 11 + 1 characters.
     */
    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("DrawContent").append(')')
        .toString()
}
