/*
 * Lists the game types as sent over the wire. toString returns the wire value, so string templates
 * and encode produce that value.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Values: STAATSLOTERIJ,STAATSLOTERIJ_KDT,STAATSLOTERIJ_JUL,STAATSLOTERIJ_OKT,STAATSLOTERIJ_OJT
 */
enum class GameType(val value: kotlin.String) {

    @Json(name = "STAATSLOTERIJ") STAATSLOTERIJ("STAATSLOTERIJ"),
    @Json(name = "STAATSLOTERIJ_KDT") STAATSLOTERIJ_KDT("STAATSLOTERIJ_KDT"),
    @Json(name = "STAATSLOTERIJ_JUL") STAATSLOTERIJ_JUL("STAATSLOTERIJ_JUL"),
    @Json(name = "STAATSLOTERIJ_OKT") STAATSLOTERIJ_OKT("STAATSLOTERIJ_OKT"),
    @Json(name = "STAATSLOTERIJ_OJT") STAATSLOTERIJ_OJT("STAATSLOTERIJ_OJT");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns the wire value only when given a GameType, and null for anything else.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is GameType) "$data" else null

        fun decode(data: kotlin.Any?): GameType? = data?.let {
            val normalizedData =
                "${it.toString().lowercase()}"

            // Matches either the same constant or a case-insensitive text match. For example,
            // "staatsloterij_kdt" gives STAATSLOTERIJ_KDT, and input with no match gives null.
            values().find {
                it == data || "$it".lowercase() == normalizedData
            }
        }
    }
}
