/*
 * Lists the kinds of modification a subscription change can carry, each mapped by Moshi to a wire
 * string identical to its constant name and also kept in value. toString returns that string, and
 * the companion's encode and decode convert between the enum and its string form without Moshi.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: NONE,NOT_FOUND,PROMOTION_ADDED,PROMOTION_ID,PROMOTION_END_DATE,ADD_ON,NUMBERS,BONUS_NUMBERS,QUICK_PICKED,SELECTION_PATTERN,PARTICIPATING_MONTHS,RESERVE_FIXED_NUMBERS,PLAYING_DAYS,STAKE_FACTOR,LETTER,ITEM_CREATION,PROMOTION_NAME
 */
enum class ModificationType(val value: kotlin.String) {

    @Json(name = "NONE")
    NONE("NONE"),

    @Json(name = "NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),

    @Json(name = "PROMOTION_ADDED")
    PROMOTION_ADDED("PROMOTION_ADDED"),

    @Json(name = "PROMOTION_ID")
    PROMOTION_ID("PROMOTION_ID"),

    @Json(name = "PROMOTION_END_DATE")
    PROMOTION_END_DATE("PROMOTION_END_DATE"),

    @Json(name = "ADD_ON")
    ADD_ON("ADD_ON"),

    @Json(name = "NUMBERS")
    NUMBERS("NUMBERS"),

    @Json(name = "BONUS_NUMBERS")
    BONUS_NUMBERS("BONUS_NUMBERS"),

    @Json(name = "QUICK_PICKED")
    QUICK_PICKED("QUICK_PICKED"),

    @Json(name = "SELECTION_PATTERN")
    SELECTION_PATTERN("SELECTION_PATTERN"),

    @Json(name = "PARTICIPATING_MONTHS")
    PARTICIPATING_MONTHS("PARTICIPATING_MONTHS"),

    @Json(name = "RESERVE_FIXED_NUMBERS")
    RESERVE_FIXED_NUMBERS("RESERVE_FIXED_NUMBERS"),

    @Json(name = "PLAYING_DAYS")
    PLAYING_DAYS("PLAYING_DAYS"),

    @Json(name = "STAKE_FACTOR")
    STAKE_FACTOR("STAKE_FACTOR"),

    @Json(name = "LETTER")
    LETTER("LETTER"),

    @Json(name = "ITEM_CREATION")
    ITEM_CREATION("ITEM_CREATION"),

    @Json(name = "PROMOTION_NAME")
    PROMOTION_NAME("PROMOTION_NAME");

    /**
     * Returns the wire string, which decode compares against, so toString and value must stay in
     * step.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Anything that is not a ModificationType, including null or a plain string, yields null;
         * encode(LETTER) gives "LETTER".
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
            return if (data is ModificationType) "${data.value}" else null
        }
        fun decode(data: kotlin.Any?): ModificationType? {
            // A null input returns null at once; otherwise the input's string form is lowercased
            // for comparison.
            val normalizedData = "${data ?: return null}".lowercase()
            // Matches either the same enum constant or a case-insensitive string, so
            // "promotion_added" and PROMOTION_ADDED both give PROMOTION_ADDED, while an unknown
            // string such as "foo" gives null rather than throwing.
            return values().firstOrNull { value ->
                value == data || value.toString().lowercase() == normalizedData
            }
        }
    }
}
