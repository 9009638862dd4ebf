package cache

import analytics.AnalyticsTracker
import android.content.Context
import app.util.AnalyticsService
import services.EventBus
import javax.inject.Provider

/** Provides the app's analytics, logging to Firebase with the app's context. */
class CacheModule(
    private val module: Any,
    private val contextProvider: Provider<Context>,
    private val featureServiceProvider: Provider<*>,
    private val preferenceServiceProvider: Provider<*>,
) : Provider<AnalyticsService> {
    override fun get() = AnalyticsService(AnalyticsTracker(contextProvider.get()), EventBus())
}
