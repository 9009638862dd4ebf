package nl.jalsatra.android.user.login

import androidx.lifecycle.ViewModel
import app.config.Config
import app.config.ConfigRepository
import app.util.SessionService
import base.BaseFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import logging.ReadOnlySubject

/**
 * The login wrapper's steps: the config that decides between the Auth0 and the app's own login and whether the
 * age check is mandatory, and the session whose account details date the last password change.
 */
class LoginStepViewModel(config: ReadOnlySubject<Config>, val userRepository: SessionService) : ViewModel() {

    val configRepository = ConfigRepository(config)

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    /**
     * The first step of a login ([type] 2) or a registration (3), showing [message] if given: a player whose login
     * is kept under a PIN unlocks it with the PIN, anyone else logs in with name and password.
     */
    fun createFragment(type: Int, message: String?): BaseFragment<*> =
        if (type == 2 && userRepository.hasPin()) PinEntryFragment.Factory.newInstance(2, type, message)
        else LoginFragment.newInstance(type, null, message)
}
