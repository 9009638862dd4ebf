/*
 * Hosts the changed-credentials screen. onCreate puts the launching intent's pin code into the
 * shared view model, and createFragment supplies the fragment that shows the screen.
 */
package nl.jalsatra.android.user.changedcredentials

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import base.BaseHostActivity
import app.user.changedcredentials.ChangedCredentialsFragment

class ChangedCredentialsActivity : BaseHostActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this, component().viewModelFactory()).get(ChangedCredentialsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, getStringExtra returns null and that null is stored.
        viewModel.pinCode.value = intent.getStringExtra(EXTRA_PIN_CODE)
    }

    override fun createFragment(): BaseFragment<*> {
        return ChangedCredentialsFragment()
    }

    companion object {

        const val EXTRA_PIN_CODE = "pin_code"
    }
}
