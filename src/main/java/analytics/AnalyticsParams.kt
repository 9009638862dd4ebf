package analytics

import android.os.Bundle
import app.util.AnalyticsService

/** The parameters of an analytics event: [key] set to [value], on the screen the service is showing. */
object AnalyticsParams {
    fun create(service: AnalyticsService, key: String, value: String) = Bundle().apply {
        putString(key, value)
        putString(AnalyticsService.PARAM_SCREEN, service.currentScreen.name)
    }
}
