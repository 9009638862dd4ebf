package auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import nl.jalsatra.android.user.login.LoginFragment

/** The keyboard's done key on the password field logs in, as the login button does. */
class EditorActionHandler(private val fragment: LoginFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.binding.btnLogin.performClick()
        return true
    }
}
