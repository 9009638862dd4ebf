/*
 * Holds the explanation shown by a home page block as mutable live data, plus a payload-free event
 * stream for navigation, on a view model built with the analytics service for tracking.
 */
package nl.jalsatra.android.home.block

import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.util.AnalyticsService
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

class HomeBlockExplanationViewModel(analyticsService: AnalyticsService) : TrackingViewModel(analyticsService) {

  @JvmField val explanation: MutableLiveData<HomePageExplanation> = MutableLiveData()
  @JvmField val navigationEvents: SingleEventLiveData<Unit?> = SingleEventLiveData()
}
