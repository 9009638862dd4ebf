/*
 * Drives the graph's session service through a start, an end and an already expired start. It
 * checks isLoggedIn, isSessionExpired and currentSession after each step.
 */
package app.util

import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login state of the graph's session: a stored token counts until it expires or the session ends. */
@RunWith(RobolectricTestRunner::class)
class SessionServiceTest {
    private val session = NloApplication.component.sessionServiceProvider.get()

    @Test
    fun loggedInUntilTheTokenExpiresOrTheSessionEnds() {
        assertFalse(session.isLoggedIn())
        session.startSession("token", "player", System.currentTimeMillis() + 60_000)
        assertTrue(session.isLoggedIn())
        session.endSession()
        assertFalse(session.isLoggedIn())

        // The expiry is one millisecond in the past, so the stored token no longer counts and
        // currentSession fails with SessionExpiredException instead of emitting.
        session.startSession("token", "player", System.currentTimeMillis() - 1)
        assertFalse(session.isLoggedIn())
        assertTrue(session.isSessionExpired())
        session.currentSession().test().assertError(SessionService.SessionExpiredException::class.java)
    }
}
