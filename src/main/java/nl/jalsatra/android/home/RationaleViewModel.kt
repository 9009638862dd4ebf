/*
 * Holds the texts and flags that a notification rationale screen observes, and records the user's
 * push opt-in choice. An opt-in is saved to preferences and to the Braze user, and every choice is
 * logged to analytics. The session service is exposed so screens can check login state.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import app.logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService
import app.util.ConfigStore
import app.util.SettingsStore as NotificationService
import app.util.SessionService

class RationaleViewModel(
    val sessionService: SessionService,
    analyticsService: AnalyticsService,
    featureService: ConfigStore,
    val notificationService: NotificationService,
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Read once when the view model is built; later changes in the ConfigStore are not picked up.
     */
    val featureEnabled = featureService.enabled

    val titleText = MutableLiveData<String>()
    val bodyText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val secondaryText = MutableLiveData<String?>()
    val subtitleText = MutableLiveData<String>()
    val badgeCount = MutableLiveData<Int>()

    /**
     * Notifications start out as enabled and loading starts out as off until a screen changes
     * them.
     */
    val notificationsEnabled = MutableLiveData<Boolean>().apply { value = true }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    /** Whether the permission-denied dialog is up; its button clears it as it closes the screen. */
    var dialogShown = false

    fun updateOptIn(optIn: Boolean) {
        // Only an opt-in is persisted and sent to Braze. An opt-out leaves the preference
        // untouched. If Braze has no current user, the subscription update is skipped.
        if(optIn) {
            notificationService.cacheStore.preferences.edit { putBoolean("notication_opted_in", true) }
            Logger.debug("Setting user as opted-in BRAZE")
            Braze.getInstance(notificationService.context).currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
        }
        // Both choices reach analytics, with the status under "interaction_status".
        val status = if(optIn) "Toegestaan" else "Geblokkeerd"
        val bundle = Bundle()
        bundle.putString("interaction_status", status)
        analyticsService.trackEvent(18, "Toestemming notificaties aangepast", 10, bundle)
    }
}
