package auth

import nl.jalsatra.android.user.login.LoginFragment

/** Finishes a login made with a known PIN, once the screen has shown it went through. */
class DelayedLoginRunnable(private val fragment: LoginFragment) : Runnable {
    override fun run() {
        (fragment.activity as? LoginHost)?.onLoginSuccess(fragment.arguments?.getString("pin_code"), false)
    }
}
