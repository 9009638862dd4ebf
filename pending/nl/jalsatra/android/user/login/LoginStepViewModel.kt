package nl.jalsatra.android.user.login

import androidx.lifecycle.ViewModel
import app.config.Config
import app.util.ConfigStore
import app.util.SessionService
import base.BaseFragment
import logging.ReadOnlySubject

/**
 * What FragmentWrapperActivity decides its steps on: the config (Auth0, age check), the logged-in player (password
 * age) and the login step it shows for a login or a registration.
 */
class LoginStepViewModel(
    stateFlow: ReadOnlySubject<Config>,
    sessionStore: SessionService,
    @Suppress("UNUSED_PARAMETER") configStore: ConfigStore,
) : ViewModel() {

    /** The app config; [theming] is its current value. */
    class ConfigRepository(private val config: ReadOnlySubject<Config>) {
        val theming: Config
            get() = config.value
    }

    val configRepository = ConfigRepository(stateFlow)

    /** The session, whose registeredUser holds the logged-in player's details. */
    val userRepository: SessionService = sessionStore

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    /** The name-and-password step for [type] (2 login, 3 registration), showing [message] if given. */
    fun createFragment(type: Int, message: String?): BaseFragment<*> = LoginFragment.newInstance(type, null, message)
}
