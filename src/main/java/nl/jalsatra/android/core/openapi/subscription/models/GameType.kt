package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class GameType(val value: String) {

    /**
     * Holds only the STAATSLOTERIJ values of Game, so GameType.decode(Game.LOTTO) returns null.
     */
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
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is GameType) "$data" else null

        /**
         * Returns a valid [GameType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): GameType? = data?.let {
            // Case is ignored without using the device locale, and input is compared by its string
            // form: "staatsloterij_jul" gives STAATSLOTERIJ_JUL.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
