package model

/** Asks to move the retail tickets kept under the anonymous user [anonymousUserId] to the logged-in player. */
data class AssociateRequest(val anonymousUserId: String)
