/*
 * Holds an optional rollover date string and explanation, and parses the date on demand. Equality
 * and hashing use both raw fields.
 */
package app.config

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class Rollover(
    private val date: String? = "",
    val explanation: String? = ""
) {
    /**
     * This is parsed again on every read. Null or blank input gives null. Any other text must be
     * an ISO zoned date-time, or parsing throws.
     */
    val rolloverDateTime: ZonedDateTime?
        get() = if (date.isNullOrBlank()) null else ZonedDateTime.from(
            DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(date)
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Rollover
        if (date != other.date) return false
        if (explanation != other.explanation) return false
        return true
    }

    /**
     * Null fields hash as 0. This keeps the hash consistent with equals, which compares the same
     * two fields.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (explanation?.hashCode() ?: 0)
        return result
    }
}
