package analytics

import android.os.Bundle
import app.util.AnalyticsService

/** The parameters of an event sent on [analytics]: [key] set to [value]. */
@Suppress("UNUSED_PARAMETER")
fun eventParams(analytics: AnalyticsService, key: String, value: String?): Bundle =
    Bundle().apply { putString(key, value) }
