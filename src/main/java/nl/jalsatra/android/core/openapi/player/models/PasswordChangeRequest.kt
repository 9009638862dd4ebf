/*
 * Carries the current and the new password for a password change.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

data class PasswordChangeRequest(
    @Json(name = "oldPassword")
    val oldPassword: String,
    @Json(name = "newPassword")
    val newPassword: String
)
