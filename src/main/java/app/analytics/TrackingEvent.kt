package app.analytics

import analytics.AnalyticsEvent
import android.view.View
import app.util.AnalyticsService

/** The events the screens track: the checkout's states (on the overview's checkout button), the login's screen view and clicks. */
object TrackingEvent {
    object Checkout {
        val AllOkStatus = AnalyticsEvent.Action(1, "Afrekenen: saldo toereikend")
        val InsufficientBalanceStatus = AnalyticsEvent.Action(1, "Afrekenen: saldo ontoereikend")
    }

    object ScreenView {
        val Login: AnalyticsService.Screen
            get() = AnalyticsService.Screen.Login
    }

    @Suppress("FunctionName")
    fun ViewClick(view: View) = AnalyticsService.ViewClick(view)
}
