/*
 * Names what a limit caps, together with its JSON form.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * What a responsible-gaming limit caps.
 */
enum class LimitCategory(val value: String) {
    @Json(name = "TURNOVER")
    TURNOVER("TURNOVER"),

    @Json(name = "DEPOSIT")
    DEPOSIT("DEPOSIT");

    /**
     * String conversion gives the JSON value, e.g. DEPOSIT.
     */
    override fun toString(): String = value
}
