package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * One limit: an amount of [category] per [period]; [type] tells the limit set (CURRENT) from what
 * is left of it in the running period (REMAINING).
 */
data class Limit(
    @Json(name = "category")
    val category: LimitCategory,
    @Json(name = "unit")
    val unit: Unit,
    @Json(name = "value")
    val value: Long,
    @Json(name = "period")
    val period: Period,
    @Json(name = "type")
    val type: Type
) {
    enum class Unit(val value: String) {
        @Json(name = "EUROCENTS")
        EUROCENTS("EUROCENTS")
    }

    enum class Period(val value: String) {
        @Json(name = "DAY")
        DAY("DAY"),

        @Json(name = "WEEK")
        WEEK("WEEK")
    }

    enum class Type(val value: String) {
        @Json(name = "CURRENT")
        CURRENT("CURRENT"),

        @Json(name = "REMAINING")
        REMAINING("REMAINING")
    }
}
