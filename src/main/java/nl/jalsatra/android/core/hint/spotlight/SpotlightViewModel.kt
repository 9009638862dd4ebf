package nl.jalsatra.android.core.hint.spotlight

import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/** The model of a spotlight hint over a screen: it reports the hint's clicks. */
class SpotlightViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService)
