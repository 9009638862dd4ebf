package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Whether the player gets a confirmation letter (the Staatsloterij preferences parcel it by constant name).
 */
enum class ConfirmationLetter(val value: String) {

    @Json(name = "YES")
    YES("YES"),

    @Json(name = "NO")
    NO("NO");

    override fun toString(): String = value
}
