/*
 * Lets Moshi convert OffsetDateTime values to and from ISO date-time strings that carry an offset;
 * Serializer adds it first.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * ISO-8601 date-time with offset, e.g. 2024-01-31T20:00:00+01:00.
 */
class OffsetDateTimeAdapter {
    /**
     * A zero offset is written as Z.
     */
    @ToJson
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

    /**
     * Text without an offset fails to parse.
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
