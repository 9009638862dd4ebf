/*
 * Draw result feature config: a disabled flag plus texts for waiting and pending states.
 */
package app.config

data class DrawResultFeature(
    val disabled: Boolean,
    val drawResultWaiting: DrawResultWaiting,
    val drawResultPending: DrawResultPending
)
