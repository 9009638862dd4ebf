/*
 * Immutable value pairing a token string with an optional expiry time.
 */
package app.account

import org.threeten.bp.LocalDateTime

data class OneTimeToken(val token: String, val tokenExpiresAt: LocalDateTime? = null)
