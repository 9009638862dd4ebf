/*
 * Holds state for an account "more" screen: a fixed game name, a single-event loading flag, and
 * public config and app service references.
 */
package nl.jalsatra.android.user.account.more

import app.config.Config
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.AppService
import app.util.CacheStore

/**
 * Account more view model
 */
class MoreViewModel(
    preferenceService: CacheStore,
    val config: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService,
    val appService: AppService
) : TrackingViewModel(analyticsService) {

    /**
     * This is a constant and is not read from config.
     */
    val gameName = "Miljoenenspel"

    val loading = SingleEventLiveData<Boolean>()
}
