package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The gender of a player, as the profile screen reads it (MALE, FEMALE; anything else shows as
 * unknown).
 */
enum class Gender(val value: kotlin.String) {

    @Json(name = "MALE")
    MALE("MALE"),

    @Json(name = "FEMALE")
    FEMALE("FEMALE");

    /**
     * The JSON value rather than the constant's name.
     */
    override fun toString(): String = value
}
