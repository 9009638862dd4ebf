/*
 * Tracks whether onboarding shows its last page and ends onboarding by closing the activity,
 * opening the home screen and storing the onboarding_seen flag in preferences.
 */
package nl.jalsatra.android.onboarding

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.config.Config
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.home.HomeActivity
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.CacheStore

class OnboardingViewModel(
  config: ReadOnlySubject<Config>,
  private val preferenceService: CacheStore,
  analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService) {

  @JvmField
  val isLastPage: MutableLiveData<Boolean> = MutableLiveData()

  init {
    // Set to false up front so a check before any page scroll reads false rather than null.
    isLastPage.value = false
  }

  fun finishOnboarding(activity: OnboardingActivity) {
    activity.finish()
    activity.startActivity(HomeActivity.IntentBuilder.createIntent(activity, false))
    preferenceService.preferences.edit { putBoolean("onboarding_seen", true) }
  }
}
