/*
 * Turns user actions in a view model into analytics calls on the shared analyticsService, building
 * a Bundle of status, screen or content values for each event. Successful logins are also reported
 * to Adjust. trackScreenView stores the screen in analyticsService.currentScreen, and
 * trackInteraction later reads that value, so a screen view should be tracked before any
 * interactions on that screen. The refresh interval is only passed through to RefreshingViewModel.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.util.AnalyticsService
import services.ScreenViewEvent

abstract class BaseTrackingViewModel(
    @JvmField val analyticsService: AnalyticsService,
    refreshIntervalSeconds: Int
) : RefreshingViewModel(refreshIntervalSeconds) {

    /**
     * A null category sends nothing. Any other value is sent as a CATEGORY event.
     */
    fun trackCategory(category: String?) {
        category?.let {
            analyticsService.sendEvent(
                AnalyticsService.EventType.CATEGORY,
                it,
                AnalyticsService.Action.PASSWORD_CHANGE
            )
        }
    }

    /**
     * Each click is sent with three values: the current screen's name, an event name chosen from
     * the click type, and the click content.
     */
    fun trackInteraction(click: AnalyticsService.ViewClick) = with(analyticsService) {
        sendEvent(
            bundle = Bundle().apply {
                putString(PARAM_SCREEN, currentScreen.name)
                // This when has no else branch, so it must name every ClickType value, and a new
                // type will not compile until it gets a branch here. Button, guide continue and
                // guide skip share one event name.
                putString(PARAM_EVENT, when (click.type) {
                    AnalyticsService.ClickType.BUTTON,
                    AnalyticsService.ClickType.GUIDE_CONTINUE,
                    AnalyticsService.ClickType.GUIDE_SKIP -> "klik_button"
                    AnalyticsService.ClickType.LINK -> "klik_link"
                    AnalyticsService.ClickType.TOGGLE -> "klik_toggle"
                    AnalyticsService.ClickType.CHECKBOX -> "klik_checkbox"
                    AnalyticsService.ClickType.DROPDOWN -> "klik_dropdown"
                })
                putString(PARAM_CONTENT, click.content)
            }
        )
    }

    fun trackPasswordAdviceChoice(changeNow: Boolean) {
        analyticsService.logEvent(
            AnalyticsService.Category.INTERACTION,
            ANALYTICS_EVENT_PASSWORD_CHANGE_ADVICE,
            AnalyticsService.Action.PASSWORD_CHANGE,
            Bundle().apply {
                // The status records the user's answer. It is PASSWORD_CHANGE when they chose to
                // change now and RETRY_LATER otherwise.
                putString(PARAM_STATUS, if (changeNow) PASSWORD_CHANGE else RETRY_LATER)
            }
        )
    }

    fun trackPasswordChange(message: String?, success: Boolean) {
        analyticsService.logEvent(
            AnalyticsService.Category.INTERACTION,
            ANALYTICS_EVENT_PASSWORD_CHANGE,
            AnalyticsService.Action.PASSWORD_CHANGE,
            Bundle().apply {
                // A success always logs CHANGED. A failure logs the given message and falls back
                // to CHANGED_FAILED only when the message is null, so an empty message is kept as
                // it is.
                putString(PARAM_STATUS, when (success) {
                    true -> CHANGED
                    false -> message ?: CHANGED_FAILED
                })
            }
        )
    }

    fun trackAgeConfirmation(status: String?) {
        analyticsService.logEvent(
            AnalyticsService.Category.INTERACTION,
            ANALYTICS_EVENT_CONFIRMATION_ACCOUNT,
            AnalyticsService.Action.ACCOUNT_CONFIRM,
            Bundle().apply {
                // A null status is put into the bundle as a null value rather than left out.
                putString(PARAM_STATUS, status)
            }
        )
    }

    /**
     * The result is appended to the event name, so each result becomes its own event label: a
     * result of ok gives "iDIN validatie ok".
     */
    fun trackIdinValidation(result: String, status: String?) {
        analyticsService.logEvent(
            AnalyticsService.Category.EXCEPTION,
            "$ANALYTICS_EVENT_AGE_VALIDATION $result",
            AnalyticsService.Action.ACCOUNT_CONFIRM,
            Bundle().apply {
                putString(PARAM_STATUS, status)
            }
        )
    }

    fun trackLoginAttempt(success: Boolean, loginType: LoginType) {
        // Only successful logins are reported to Adjust. Every attempt, failed or not, is logged
        // to analytics below.
        if (success) {
            Adjust.trackEvent(AdjustEvent(ADJUST_LOGIN_SUCCESS))
        }
        analyticsService.run {
            // The label combines the service's loginAttemptCount with the login type: a count of 2
            // with PIN_CODE gives "Loginpoging 2 - pin".
            logEvent(
                AnalyticsService.Category.INTERACTION,
                "${ANALYTICS_EVENT_LOGIN_ATTEMPT} $loginAttemptCount - ${when (loginType) {
                    LoginType.PASSWORD -> PASSWORD
                    LoginType.PIN_CODE -> PIN_CODE
                    LoginType.BIOMETRICS -> BIOMETRIC
                }}",
                AnalyticsService.Action.ACCOUNT_CONFIRM,
                Bundle().apply {
                    putString(PARAM_STATUS, if (success) SUCCESS else FAILURE)
                }
            )
        }
    }

    fun trackScreenView(screen: AnalyticsService.Screen) {
        with(analyticsService) {
            // Whether a session exists is read at the moment the view is tracked, and the result
            // travels with the published ScreenViewEvent.
            val authenticated = sessionService.currentSession() != null

            // The screen is stored before publishing, so later trackInteraction calls report this
            // screen.
            currentScreen = screen
            eventBus.publish(ANALYTICS_EVENT_SCREEN_VIEW, ScreenViewEvent(screen, authenticated))
            sendEvent(type = AnalyticsService.EventType.PAGE_VIEW, action = screen.code)
        }
    }

    fun trackVideo(videoId: String?, started: Boolean) {
        analyticsService.logEvent(
            AnalyticsService.Category.EXCEPTION,
            ANALYTICS_EVENT_VIDEO,
            AnalyticsService.Action.VIDEO,
            Bundle().apply {
                // A null videoId is stored as a null selection value.
                putString(PARAM_STATUS, if (started) STARTED else STOPPED)
                putString(PARAM_SELECTION, videoId)
            }
        )
    }


    /**
     * Shared by the tracking methods. The PARAM_ constants are bundle keys, and the rest are event
     * names and status values.
     */
    companion object {
        private const val PARAM_EVENT = "event_name"
        private const val PARAM_SCREEN = "screen"
        private const val PARAM_CONTENT = "interaction_content"
        private const val PARAM_STATUS = "interaction_status"
        private const val PARAM_SELECTION = "selection_value"

        private const val ANALYTICS_EVENT_PASSWORD_CHANGE_ADVICE = "Wachtwoord wijzigen op advies"
        private const val ANALYTICS_EVENT_PASSWORD_CHANGE = "Wachtwoord wijzigen"
        private const val ANALYTICS_EVENT_CONFIRMATION_ACCOUNT = "Bevestig leeftijd"
        private const val ANALYTICS_EVENT_AGE_VALIDATION = "iDIN validatie"
        private const val ANALYTICS_EVENT_LOGIN_ATTEMPT = "Loginpoging"
        private const val ANALYTICS_EVENT_SCREEN_VIEW = "screen_view"
        private const val ANALYTICS_EVENT_VIDEO = "Video tracking"

        private const val ADJUST_LOGIN_SUCCESS = "adjust_event_token"

        private const val PASSWORD_CHANGE = "Wijzig wachtwoord"
        private const val RETRY_LATER = "Niet nu"
        private const val CHANGED = "Wachtwoord gewijzigd"
        private const val CHANGED_FAILED = "Wachtwoordwijziging mislukt"

        private const val PASSWORD = "wachtwoord"
        private const val PIN_CODE = "pin"
        private const val BIOMETRIC = "touch"

        private const val SUCCESS = "Geslaagd"
        private const val FAILURE = "Mislukt"

        private const val STARTED = "Gestart"
        private const val STOPPED = "Gestopt"
    }
}
