package actionsheet

import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/** The model of the explanation sheet (dialog_fragment_explanation), bound through ActionSheetBinding's tracking-model variable. */
class ActionSheetViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService)
