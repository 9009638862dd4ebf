package nl.jalsatra.android.core.component.viewmodel

import analytics.AnalyticsEvent
import app.util.AnalyticsService

abstract class TrackingViewModel(
    analyticsService: AnalyticsService,
    refreshIntervalSeconds: Int = 0
) : BaseTrackingViewModel(analyticsService, refreshIntervalSeconds) {

    /**
     * This is the same instance passed to the base class as analyticsService.
     */
    val trackingAnalyticsService: AnalyticsService = analyticsService

    /** Reports [event] as an interaction with the kind of control it names. */
    fun trackEvent(event: AnalyticsEvent) = trackInteraction(AnalyticsService.ViewClick(event.type, event.label))

    // Always fails: a tracking view model cannot exist without an analytics service
    constructor() : this(throw NullPointerException(), 0)
}
