/*
 * Text fields for the pending draw-result state: title, message and button title.
 */
package app.config

data class DrawResultPending(
    val pendingTitle: String,
    val pendingMessage: String,
    val pendingButtonTitle: String
)
