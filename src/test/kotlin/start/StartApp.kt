package start

import backend.Backend
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start (README, "Start"); runs only when asked for with `-Dstart`. It starts the backend stand-in,
 * launches the manifest's launcher under Robolectric, follows the screens the app opens and prints what the last
 * one shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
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
