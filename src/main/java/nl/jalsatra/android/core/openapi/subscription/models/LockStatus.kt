package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Whether a subscription is locked against changes.
 */
enum class LockStatus(val value: String) {

    @Json(name = "LOCKED")
    LOCKED("LOCKED"),

    @Json(name = "UNLOCKED")
    UNLOCKED("UNLOCKED");

    override fun toString(): String = value
}
