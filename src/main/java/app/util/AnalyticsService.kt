package app.util

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import analytics.AnalyticsTracker
import services.EventBus
import org.threeten.bp.ZonedDateTime

/**
 * The app's analytics: remembers the screen on view, counts login attempts, and keeps every event
 * sent through [sendEvent] and [logEvent] in [sentEvents]. [tracker] is the Firebase tracker for
 * the events the app logs on it directly.
 */
class AnalyticsService(val tracker: AnalyticsTracker, val eventBus: EventBus) {

    /** Set by the [SessionService] built with this service. */
    lateinit var sessionService: SessionService

    /** The last screen passed to a screen view; click events report it as their screen. */
    var currentScreen: Screen = Screen.None

    var loginAttemptCount = 0

    data class SentEvent(val name: String, val params: Bundle)

    val sentEvents = mutableListOf<SentEvent>()

    enum class EventType(val eventName: String) {
        PAGE_VIEW("page_view"),
        CATEGORY("event"),
        INTERACTION("interaction")
    }

    enum class Category(val label: String) {
        INTERACTION("interaction"),
        EXCEPTION("exception"),
        WALLET("wallet")
    }

    enum class Action(val label: String) {
        CLICK("click"),
        PASSWORD_CHANGE("password_change"),
        ACCOUNT_CONFIRM("account_confirm"),
        VIDEO("video")
    }

    /** Events logged by name. */
    enum class Event(val label: String) {
        PinSuccess("Pincode ingesteld"),
        TopUp("opwaarderen")
    }

    enum class ClickType { BUTTON, LINK, TOGGLE, CHECKBOX, DROPDOWN, GUIDE_CONTINUE, GUIDE_SKIP }

    /** A click on a view: its kind and the text it shows. */
    class ViewClick(val type: ClickType, val content: String?) {
        /** [type] as its 1-based position in [ClickType] (1 is BUTTON). */
        constructor(type: Int, content: String?) : this(ClickType.values()[type - 1], content)

        constructor(view: View) : this(typeOf(view), contentOf(view))

        private companion object {
            fun typeOf(view: View) = when (view) {
                is CheckBox -> ClickType.CHECKBOX
                is CompoundButton -> ClickType.TOGGLE
                is Spinner -> ClickType.DROPDOWN
                else -> ClickType.BUTTON
            }

            fun contentOf(view: View): String? =
                (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
        }
    }

    /** A screen as analytics names it ([name]) and as its page view reports it ([code]). */
    open class Screen(val name: String, val code: String) {
        object None : Screen("", "")
        object Home : Screen("Home", "home")
        object Settings : Screen("Instellingen", "instellingen")
        object SelectBank : Screen("Kies bank", "kies_bank")
        object VerifyAgeMessage : Screen("Leeftijd verifiëren", "leeftijd_verifieren")
        object OrderConfirmation : Screen("Bestelling bevestigd", "bestelling_bevestigd")
        object Login : Screen("Inloggen", "inloggen")
        object Fingerprint : Screen("Vingerafdruk", "vingerafdruk")
        object ChangePassword : Screen("Wachtwoord wijzigen", "wachtwoord_wijzigen")
        object WalletOverview : Screen("Saldo overzicht", "saldo_overzicht")
        object ScanTicket : Screen("Lot scannen", "lot_scannen")
        object ScanTicketScanning : Screen("Lot scannen bezig", "lot_scannen_bezig")
        object ScanTicketSuccess : Screen("Lot gescand", "lot_gescand")
        class NotificationMigrationRationale : Screen("Notificaties toestaan", "notificaties_toestaan")
        class Position(position: Int) : Screen("Eindcijfer lot ${position + 1}", "eindcijfer_lot_${position + 1}")
        /** A ticket's result screen, named by the date of the draw it shows. */
        class DrawDate(date: ZonedDateTime) : Screen(date.toLocalDate().toString(), date.toLocalDate().toString())

        object User {
            object PasswordExpired : Screen("Wachtwoord verlopen", "wachtwoord_verlopen")
        }

        object GameInfo {
            val OVERVIEW = Screen("Spelinfo", "spelinfo")
        }
    }

    /**
     * Sends an event of [type]; [action] and [category] are added to [bundle] when given.
     */
    fun sendEvent(
        type: EventType = EventType.INTERACTION,
        action: String? = null,
        category: Action? = null,
        bundle: Bundle = Bundle()
    ) {
        action?.let { bundle.putString(PARAM_ACTION, it) }
        category?.let { bundle.putString(PARAM_CATEGORY, it.label) }
        sentEvents += SentEvent(type.eventName, bundle)
    }

    /**
     * Logs [label] under [category] and [action], with [params] added.
     */
    fun logEvent(category: Category, label: String, action: Action, params: Bundle = Bundle()) {
        params.putString(PARAM_CATEGORY, category.label)
        params.putString(PARAM_ACTION, action.label)
        params.putString(PARAM_LABEL, label)
        params.putString(PARAM_SCREEN, currentScreen.name)
        sentEvents += SentEvent(EventType.CATEGORY.eventName, params)
    }

    /**
     * Logs [label] as the event numbered [eventCode] (the numbering of AnalyticsUtils.eventName:
     * 1 page_view, 3 klik_button, 18 event ...) in the category numbered [categoryCode], with
     * [params] added.
     */
    fun trackEvent(eventCode: Int, label: String, categoryCode: Int, params: Bundle = Bundle()) {
        params.putInt(PARAM_EVENT_CODE, eventCode)
        params.putInt(PARAM_CATEGORY_CODE, categoryCode)
        params.putString(PARAM_LABEL, label)
        params.putString(PARAM_SCREEN, currentScreen.name)
        sentEvents += SentEvent(EventType.CATEGORY.eventName, params)
    }

    /** Logs [label] as [event], with [bundle] added. */
    fun trackEvent(event: Event, label: String, bundle: Bundle = Bundle()) {
        bundle.putString(PARAM_ACTION, event.label)
        bundle.putString(PARAM_LABEL, label)
        bundle.putString(PARAM_SCREEN, currentScreen.name)
        sentEvents += SentEvent(EventType.CATEGORY.eventName, bundle)
    }

    /** Logs events by their own name with their own parameters. */
    val eventLogger = EventLogger()

    inner class EventLogger {
        fun logEvent(name: String, params: services.EventParams) {
            sentEvents += SentEvent(name, params.bundle)
        }
    }

    companion object {
        const val PARAM_CATEGORY = "event_category"
        const val PARAM_ACTION = "event_action"
        const val PARAM_LABEL = "event_label"
        const val PARAM_SCREEN = "screen"
        const val PARAM_EVENT_CODE = "event_code"
        const val PARAM_CATEGORY_CODE = "event_category_code"
    }
}
