/*
 * Hosts the password-expired fragment with a back button. On creation it copies the "pin_code"
 * intent extra into the view model's pinCode, and it tracks a screen view each time it resumes.
 */
package nl.jalsatra.android.user.passwordexpired

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.SingleFragmentActivity
import fragments.PasswordExpiredFragment
import app.util.AnalyticsService

class PasswordExpiredActivity : SingleFragmentActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, component.viewModelFactory()).get(PasswordExpiredViewModel::class.java)
    }

    override fun createFragment() = PasswordExpiredFragment()

    override fun showsBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra yields null when the extra is absent, so pinCode may hold null.
        viewModel.pinCode.value = intent.getStringExtra("pin_code")
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(AnalyticsService.Screen.User.PasswordExpired)
    }
}
