package tracking

import app.util.AnalyticsService

/** The account tab's screens as analytics names them. */
object TrackingScreen {
    object Account {
        object Overview : AnalyticsService.Screen("Account", "account")
    }

    object Category {
        object Support : AnalyticsService.Screen("Klantenservice", "klantenservice")
    }
}
