package nl.jalsatra.android.video

import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/** The video player screen's model: it reports the video's start and stop (trackVideo) and the screen's clicks. */
class VideoViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService)
