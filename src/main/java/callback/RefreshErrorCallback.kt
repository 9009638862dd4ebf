package callback

/** What a screen does when the one-time token for a portal link can't be had. */
typealias RefreshErrorCallback = (Throwable) -> Unit
