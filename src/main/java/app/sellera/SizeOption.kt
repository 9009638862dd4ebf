package app.sellera

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Text size options; unknown values fall back to Other.
 */
@FallbackEnum(name = "Other")
enum class SizeOption {
    /**
     * Wire names equal the constant names; unknown values decode as Other.
     */
    @Json(name = "Small") Small,
    @Json(name = "Normal") Normal,
    @Json(name = "Large") Large,
    @Json(name = "Other") Other
}
