package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The confirmation letter choice sent in a preferences update (parcelled by constant name).
 */
enum class ConfirmationLetterUpdate(val value: String) {

    @Json(name = "YES")
    YES("YES"),

    @Json(name = "NO")
    NO("NO");

    override fun toString(): String = value
}
