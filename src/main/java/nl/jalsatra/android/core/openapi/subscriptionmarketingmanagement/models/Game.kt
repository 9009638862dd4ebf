/*
 * Lists the games that the API exchanges as strings. It has every Brand value plus four
 * STAATSLOTERIJ variants, and each constant's JSON name, value and toString are identical.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

@Suppress("UNCHECKED_CAST")
enum class Game(val value: kotlin.String) {
    @Json(name = "EUROJACKPOT") EUROJACKPOT("EUROJACKPOT"),
    @Json(name = "LUCKY_DAY") LUCKY_DAY("LUCKY_DAY"),
    @Json(name = "LOTTO") LOTTO("LOTTO"),
    @Json(name = "MILJOENENSPEL") MILJOENENSPEL("MILJOENENSPEL"),
    @Json(name = "STAATSLOTERIJ") STAATSLOTERIJ("STAATSLOTERIJ"),
    @Json(name = "STAATSLOTERIJ_KDT") STAATSLOTERIJ_KDT("STAATSLOTERIJ_KDT"),
    @Json(name = "STAATSLOTERIJ_OJT") STAATSLOTERIJ_OJT("STAATSLOTERIJ_OJT"),
    @Json(name = "STAATSLOTERIJ_OKT") STAATSLOTERIJ_OKT("STAATSLOTERIJ_OKT"),
    @Json(name = "STAATSLOTERIJ_JUL") STAATSLOTERIJ_JUL("STAATSLOTERIJ_JUL");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the value text only for a Game, so a Brand with the same text still gives null.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is Game) "$value" else null

        /**
         * The match ignores case, so "staatsloterij_kdt" gives STAATSLOTERIJ_KDT.
         */
        fun decode(value: kotlin.Any?): Game? = when(value) {
            null -> null
            else -> values().firstOrNull { value == it || value.toString().lowercase() == "$it".lowercase() }
        }
    }
}
