/*
 * Lets Moshi write LocalDate values as ISO strings such as 2024-01-31 and read them back.
 */
package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * ISO-8601 date, e.g. 2024-01-31.
 */
class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)

    /**
     * Text in another form, such as 31-01-2024, makes parse throw.
     */
    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
}
