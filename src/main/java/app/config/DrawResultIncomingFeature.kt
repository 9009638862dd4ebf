package app.config

/**
 * Holds texts for both waiting and pending states, plus a disabled flag.
 */
data class DrawResultIncomingFeature(
    val disabled: Boolean,
    val drawResultWaiting: DrawResultWaiting,
    val drawResultPending: DrawResultPending
)
