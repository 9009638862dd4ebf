/*
 * Text fields for the waiting draw-result state, plus a flag for showing a countdown.
 */
package app.config

data class DrawResultWaiting(
    val waitingTitle: String,
    val waitingMessage: String,
    val waitingButtonTitle: String,
    val showCountdown: Boolean
)
