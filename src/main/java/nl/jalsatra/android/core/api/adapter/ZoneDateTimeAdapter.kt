package nl.jalsatra.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Moshi adapter for ZonedDateTime as ISO text with offset and optional zone ("2024-09-07T20:00+02:00[Europe/Amsterdam]"). */
class ZoneDateTimeAdapter {
    @FromJson
    fun fromJson(text: String): ZonedDateTime = ZonedDateTime.parse(text, DateTimeFormatter.ISO_ZONED_DATE_TIME)

    @ToJson
    fun toJson(value: ZonedDateTime): String = value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
