package app.analytics

import app.util.AnalyticsService

/** Screens reported to analytics outside AnalyticsService.Screen's own list. */
object AnalyticsScreen {
    object Permissions {
        object CameraPermission : AnalyticsService.Screen("Toestemming camera", "toestemming_camera")
    }
}
