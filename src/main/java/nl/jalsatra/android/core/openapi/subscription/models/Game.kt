package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class Game(val value: String) {

    @Json(name = "EUROJACKPOT")
    EUROJACKPOT("EUROJACKPOT"),

    @Json(name = "LUCKY_DAY")
    LUCKY_DAY("LUCKY_DAY"),

    @Json(name = "LOTTO")
    LOTTO("LOTTO"),

    @Json(name = "MILJOENENSPEL")
    MILJOENENSPEL("MILJOENENSPEL"),

    @Json(name = "STAATSLOTERIJ")
    STAATSLOTERIJ("STAATSLOTERIJ"),

    @Json(name = "STAATSLOTERIJ_KDT")
    STAATSLOTERIJ_KDT("STAATSLOTERIJ_KDT"),

    @Json(name = "STAATSLOTERIJ_OJT")
    STAATSLOTERIJ_OJT("STAATSLOTERIJ_OJT"),

    @Json(name = "STAATSLOTERIJ_OKT")
    STAATSLOTERIJ_OKT("STAATSLOTERIJ_OKT"),

    @Json(name = "STAATSLOTERIJ_JUL")
    STAATSLOTERIJ_JUL("STAATSLOTERIJ_JUL");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is Game) "$data" else null

        /**
         * Returns a valid [Game] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): Game? = data?.let {
            // Any object whose string form matches counts, so GameType.STAATSLOTERIJ decodes to
            // Game.STAATSLOTERIJ, and "lucky_day" decodes to LUCKY_DAY.
            val normalizedData = "$it".lowercase()
            // Scans in declaration order and returns the first match; no match gives null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
