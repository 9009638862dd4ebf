package app.analytics

import analytics.AnalyticsEvent

/** The checkout's states as the overview reports them (on its checkout button). */
object TrackingEvent {
    object Checkout {
        val AllOkStatus = AnalyticsEvent.Action(1, "Afrekenen: saldo toereikend")
        val InsufficientBalanceStatus = AnalyticsEvent.Action(1, "Afrekenen: saldo ontoereikend")
    }
}
