/*
 * Holds the home screen's state: the app feature read from config and a loginState LiveData that
 * the activity observes for one-shot UI requests. On creation it records the current login status
 * and subscribes to account details, emitting LoginStateChanged only when that status flips.
 * refreshDeletedAccount emits ShowRelogin when a refresh reports an expired session, and
 * sendCampaignDetails logs analytics events for intents carrying a UTM campaign. Subscriptions are
 * added to the disposables inherited from DisposingViewModel.
 */
package nl.jalsatra.android.home

import io.reactivex.rxkotlin.plusAssign
import app.util.AnalyticsService
import app.util.AppOpenParams
import app.util.AppService
import app.util.CacheStore
import app.util.CampaignDetailsParams
import app.util.SessionService
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import app.util2.observeIoThenMainObservable
import logging.ReadOnlySubject
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.core.api.config.Feature
import app.overlays.DisposingViewModel
import app.config.Config

class HomeViewModel2(
    val appConfig: ReadOnlySubject<Config>,
    val sessionService: SessionService,
    val preferenceService: CacheStore,
    private val analyticsService: AnalyticsService,
    private val appService: AppService
) : DisposingViewModel() {
    val loginState = MutableLiveData<UiState>()
    /**
     * Read once from the config's current value when the view model is created.
     */
    @JvmField val appFeature: Feature = appConfig.value.features.appFeature

    private var loggedIn = false

    init {
        // Seeding with the current status means a first emission with an unchanged status fires
        // nothing.
        loggedIn = sessionService.isLoggedIn()
        disposables += sessionService.accountDetails.observeIoThenMainObservable().subscribeBy(onNext = {
            val isLoggedIn = sessionService.isLoggedIn() == true
            if (loggedIn != isLoggedIn) {
                loggedIn = isLoggedIn
                // For example, a change from false to true on login emits once; further emissions
                // with the same status are ignored.
                loginState.value = UiState.LoginStateChanged
            }
        })
    }

    /**
     * When trying to refresh the profile, with a deleted account, show the relogin
     * dialog.
     */
    fun refreshDeletedAccount() {
        // Only a SessionExpired result changes state; the empty error handler leaves loginState
        // untouched on failure.
        disposables += sessionService.refreshAccountDetails().subscribeBy({
            if (it is SessionService.SessionExpired) {
                // When the account is deleted, let the user know with
                // a popup
                loginState.value = UiState.ShowRelogin
            }
        }, {})
    }

    /**
     * Logs the campaign details and an app open event when the intent carries a campaign.
     */
    fun sendCampaignDetails(intent: Intent?) {
        val utmData = UtmData.parse(intent?.data)
        val campaign = utmData.campaign
        // Nothing is logged unless the campaign is non-null and non-blank.
        if (!campaign.isNullOrBlank()) {
            val bundle = Bundle()
            bundle.putString("medium", "app")
            // Source, value and term are added only when present; the same bundle feeds both
            // events.
            utmData.source?.let { bundle.putString("source", it) }
            bundle.putString("campaign", campaign)
            utmData.value?.let { bundle.putString("value", it) }
            utmData.term?.let { bundle.putString("term", it) }
            bundle.putString("screen_name", analyticsService.currentScreen.name)
            bundle.putString("screen", analyticsService.currentScreen.name)
            Timber.tag("New Base analytics")
            Timber.d("Logging event campaign_details  with params $bundle")
            analyticsService.tracker.logEvent("campaign_details", CampaignDetailsParams(bundle))
            analyticsService.tracker.logEvent("app_open", AppOpenParams(bundle))
        }
    }

    /**
     * One-shot requests from the view model to BaseHomeActivity, delivered through loginState.
     */
    sealed class UiState {
        object ShowNotificationRationale: UiState()
        object LoginStateChanged: UiState()
        object ShowRelogin: UiState()
    }
}
