package start

import android.app.Activity
import backend.Backend
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.onboarding.OnboardingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start (README, "Start"); not a test (surefire's default names leave it out), run by name. It starts
 * the backend stand-in, launches the manifest's launcher under Robolectric on a phone with Google Play services,
 * follows the screens the app opens and prints what the last one shows. On a first start that is the onboarding:
 * it prints it, skips it as a user would, prints the notification question the first Home asks, answers "not now"
 * and prints Home.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Backend.startForApp()
        try {
            installPlayServices()
            var screen = followFromLauncher()
            show(screen)
            if (screen is OnboardingActivity) {
                screen.binding.statusText.performClick()
                screen = startActivity(nextScreen(screen)!!)
                // The first Home asks about notifications: the user answers "not now" and stays on Home.
                nextScreen(screen)?.let { question ->
                    val rationale = startActivity(question) as RationaleActivity
                    show(rationale)
                    rationale.binding.btnClose.performClick()
                }
                screen = followFrom(screen)
                show(screen)
            }
        } finally {
            backend.stop()
        }
    }

    private fun show(screen: Activity) {
        println("Screen: " + screen.javaClass.name)
        visibleTexts(screen.window.decorView).forEach { println("  " + it) }
    }
}
