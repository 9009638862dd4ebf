package start

import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start (README, "Start"); not a test (surefire's default names leave it out), run by name. It starts the backend stand-in,
 * launches the manifest's launcher under Robolectric, follows the screens the app opens and prints what the last
 * one shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Backend.startForApp()
        try {
            val screen = followFromLauncher()
            println("Screen: " + screen.javaClass.name)
            visibleTexts(screen.window.decorView).forEach { println("  " + it) }
        } finally {
            backend.stop()
        }
    }
}
