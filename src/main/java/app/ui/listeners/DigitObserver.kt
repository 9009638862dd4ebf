package app.ui.listeners

/** Told on each frame a prize digit view draws while it rolls. */
interface DigitObserver {
    fun onDigitUpdate()
}
