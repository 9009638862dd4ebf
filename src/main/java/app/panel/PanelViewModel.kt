package app.panel

import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/** The model of a framed panel (FramePanelBinding; the calendar-day cell LoadingBinding), bound as its tracking model. */
open class PanelViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService)
