package nl.jalsatra.android.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.SessionService
import io.reactivex.rxkotlin.subscribeBy
import java.time.Duration
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.user.pin.PinEntryFragment
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import androidx.appcompat.widget.Toolbar
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.user.account.AccountFragment
import nl.jalsatra.miljoenenspel.R
import org.robolectric.RuntimeEnvironment
import start.followFromLauncher
import start.installPlayServices
import start.startActivity as launch

/* What the account and login screens' tests do as the player: wait for the app, tap, type, use the sensor. */

const val USER = "speler@example.nl"
const val PASSWORD = "Miljoenen-Test-1"

val session: SessionService get() = NloApplication.component.sessionServiceProvider.get()

/** Runs the main looper, its clock going on, until [done] (the app's background calls answer on it). */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "the app did not get there" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The fragment this screen shows once it is a [T]. */
inline fun <reified T : Fragment> FragmentActivity.showing(): T {
    var shown: T? = null
    settle { shown = supportFragmentManager.fragments.lastOrNull { it.isResumed } as? T; shown != null }
    return shown!!
}

/** The screen this one opens next, opened as the system opens it. */
fun Activity.opens(): Activity {
    var next: Intent? = null
    settle { next = shadowOf(this).nextStartedActivity; next != null }
    return launch(next!!)
}

/** From the launcher icon to Home, as a player who has used the app before. */
fun openHome(): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    installPlayServices()
    app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("onboarding_seen", true)
        .putBoolean("notication_rationale_seen", true).commit()
    return followFromLauncher() as HomeActivity
}

/** Taps Home's bottom navigation item [id]; the tab's fragment once it shows. */
inline fun <reified T : Fragment> HomeActivity.openTab(id: Int): T {
    binding.bottomNavigation.findViewById<View>(id).performClick()
    return showing()
}

/** From the launcher icon to Home's account tab, as a player who has used the app before. */
fun openAccountTab(): AccountFragment = openHome().openTab(R.id.navigation_account)

/** Taps the account menu's item [name]. */
fun AccountFragment.tapMenu(name: String) {
    settle { (0 until binding.infoLayout.childCount).any { (binding.infoLayout.getChildAt(it) as menu.MenuItemBinding).viewModel?.label == name } }
    (0 until binding.infoLayout.childCount).map { binding.infoLayout.getChildAt(it) as menu.MenuItemBinding }
        .first { it.viewModel?.label == name }.binding.root.performClick()
}

/** Hands the result this finished screen set to [caller], which started it for a result. */
fun Activity.returnTo(caller: Activity) =
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)

/** The screen this one opens next, opened as the system opens it; its controller (for intents it gets later). */
@Suppress("UNCHECKED_CAST")
fun Activity.opensController(): ActivityController<Activity> {
    var next: Intent? = null
    settle { next = shadowOf(this).nextStartedActivity; next != null }
    return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup()
}

/** A web browser on the phone (the sign-in and the bank pages open in it). */
fun installBrowser() {
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("https")
        addDataScheme("http")
    })
}

/** The browser opening [url]: the address the page sends it on to (a redirect's Location, else the page's text). */
fun browse(url: String): String {
    val page = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
    return page.header("Location") ?: page.body!!.string()
}

/** Types [pin] into the PIN screen's entry. */
fun PinEntryFragment.enter(pin: String) {
    binding.pinEntry.setText(pin)
    settle { true }
}

/** The test player, logged in on this device with password and [pin]. */
fun signedInPlayer(pin: String = "12345") {
    var done = false
    session.login(USER, PASSWORD, pin).subscribeBy(onComplete = { done = true })
    settle { done }
}

/** A player who logged in with password and PIN on this device before: the login is kept, the session is over. */
fun returningPlayer(pin: String = "12345") {
    signedInPlayer(pin)
    session.endSession()
}

/** Taps a toolbar's back (navigation) button. */
fun Toolbar.tapBack() =
    (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(this) as View).performClick()

/** The fingerprint sensor stand-in: the finger the open biometric prompt asks for is recognised. */
fun FragmentActivity.touchSensor() {
    val prompt = ViewModelProvider(this)[BiometricViewModel::class.java]
    fun get(name: String) = BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(prompt)
    val crypto = get("getCryptoObject") as BiometricPrompt.CryptoObject
    val callback = get("getClientCallback") as BiometricPrompt.AuthenticationCallback
    val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors[0]
        .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    callback.onAuthenticationSucceeded(result as BiometricPrompt.AuthenticationResult)
}
