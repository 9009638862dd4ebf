package auth

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import nl.jalsatra.android.user.login.LoginFragment

/** Keeps the login screen's bottom part above the keyboard (or the navigation bar) by its bottom padding. */
class WindowInsetsHandler(@Suppress("unused") private val fragment: LoginFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        val bottom = compat.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }
}
