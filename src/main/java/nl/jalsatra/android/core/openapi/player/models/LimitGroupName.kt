package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The games a group of limits applies to.
 */
enum class LimitGroupName(val value: String) {
    @Json(name = "DRAW_GAMES")
    DRAW_GAMES("DRAW_GAMES");

    override fun toString(): String = value
}
