/*
 * Checks that a password change sent with a wrong current password leaves the server's password
 * unchanged and puts the server's message on ChangePasswordViewModel. The request is sent by hand
 * for a player logged in through signedInPlayer, and its outcome goes to the same handlers the
 * screen uses.
 */
package nl.jalsatra.android.user

import app.ui.input.ChangePasswordAction
import app.ui.input.ChangePasswordErrorHandler
import app.util.PasswordUpdateAction
import backend.Backend
import backend.PlayerArea
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sign-in rule no screen test reaches: the password change's error path (LoginScreensTest has the jobs). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.startForApp()
        NloApplication.component.configServiceProvider.get().fetchConfig().blockingGet()
    }

    @After
    fun stop() {
        backend.stop()
        // Removes the app.config.baseUrl system property once the backend has stopped, so the next
        // test starts without it.
        System.clearProperty("app.config.baseUrl")
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndShown() {
        signedInPlayer()
        val c = NloApplication.component
        val model = ChangePasswordViewModel(session, c.analyticsServiceProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get())
        // What ChangePasswordFragment.submitPasswordChange sends.
        session.api.changePassword(session.accessToken()!!, PasswordChangeRequest("wrong", "Nieuw-Wachtwoord-2"))
            .doOnComplete(PasswordUpdateAction("12345", "Nieuw-Wachtwoord-2", session))
            .subscribeBy(ChangePasswordErrorHandler(model), ChangePasswordAction(model))
        // A refused request skips the doOnComplete step and reaches ChangePasswordErrorHandler,
        // which fills model.error; settle runs the main looper until then, or fails after 30
        // seconds.
        settle { model.error.value != null }

        assertEquals(PASSWORD, PlayerArea.players.getValue("10001").password)
        // busy is false again once the error has been handled.
        assertEquals(false, model.busy.value)
        assertEquals("The current password is wrong", model.error.value!!.errorMessage)
    }
}
