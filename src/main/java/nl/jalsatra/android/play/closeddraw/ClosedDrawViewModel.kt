/*
 * Declares a view model that adds nothing to TrackingViewModel beyond passing on analytics.
 */
package nl.jalsatra.android.play.closeddraw

import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class ClosedDrawViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService)
