package domain

import android.view.View
import app.util.AnalyticsService

/** Screen views and clicks under the names the password login tracks them by. */
object TrackingEvent {
    object ScreenView {
        val Login: AnalyticsService.Screen
            get() = AnalyticsService.Screen.Login
    }

    @Suppress("FunctionName")
    fun ViewClick(view: View) = AnalyticsService.ViewClick(view)
}
