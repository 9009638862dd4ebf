package nl.jalsatra.android.user.login

import androidx.lifecycle.ViewModel
import app.config.Config
import app.config.ConfigRepository
import app.util.SessionService
import base.BaseFragment
import logging.ReadOnlySubject

/**
 * The login wrapper's steps: the config that decides between the Auth0 and the app's own login and whether the
 * age check is mandatory, and the session whose account details date the last password change.
 */
class LoginStepViewModel(config: ReadOnlySubject<Config>, val userRepository: SessionService) : ViewModel() {

    val configRepository = ConfigRepository(config)

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    /** The name-and-password step for [type] (2 login, 3 registration), showing [message] if given. */
    fun createFragment(type: Int, message: String?): BaseFragment<*> = LoginFragment.newInstance(type, null, message)
}
