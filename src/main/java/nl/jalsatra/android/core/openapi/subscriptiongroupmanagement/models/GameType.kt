package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

enum class GameType(val value: kotlin.String) {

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
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is GameType) "$data" else null

        /**
         * Returns a valid [GameType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): GameType? = data?.let {
          // A GameType passed in returns itself. Strings match ignoring case, so
          // "staatsloterij_kdt" gives STAATSLOTERIJ_KDT; anything else gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
