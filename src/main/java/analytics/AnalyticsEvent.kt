package analytics

import app.util.AnalyticsService

/**
 * An event a screen reports: an interaction with a control of [type] (the 1-based position in
 * [AnalyticsService.ClickType], 1 a button) showing [label]; [ScreenView] holds the screens reported by these events.
 */
sealed class AnalyticsEvent(val type: Int, val label: String) {
    class Click(type: Int, label: String) : AnalyticsEvent(type, label)
    class Action(type: Int, label: String) : AnalyticsEvent(type, label)

    object ScreenView {
        object Play : AnalyticsService.Screen("Spelen", "spelen")
    }
}
