/*
 * Login screen for ticket scanning that binds a ScanTicketLoginViewModel to its layout and opens a
 * login flow in FragmentWrapperActivity for a result. Buttons only post to the view model's
 * primaryEvent or secondaryEvent. Observers set up in onCreate turn those events into launching
 * the flow or finishing the screen.
 */
package scan.login

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.auth0login.Auth0LoginViewModel
import base.BindingActivity
import app.databinding.ScanTicketLoginBinding
import app.util2.setOnClickWithTracking

import android.view.View
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.scan.ScanTicketLoginViewModel
import nl.jalsatra.miljoenenspel.R

abstract class ScanTicketLoginActivity2 : BindingActivity<ScanTicketLoginBinding>() {

    /**
     * Registered when the activity is constructed, because the result API requires registration
     * before the activity starts. Any result other than RESULT_OK, including cancel, closes this
     * screen.
     */
    val ticketLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Both view models come lazily from the same component factory and are scoped to this
     * activity, so they survive recreation.
     */
    val authViewModelLazy = lazy {
        ViewModelProvider(
            this,
            component().viewModelFactory(),
        ).get(Auth0LoginViewModel::class.java)
    }

    val scanViewModelLazy = lazy {
        ViewModelProvider(
            this,
            component().viewModelFactory(),
        ).get(ScanTicketLoginViewModel::class.java)
    }

    override val layoutId = R.layout.activity_scan_ticket_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setViewModel(scanViewModel)
        val toolbar = binding.loginForm.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val primaryAction: (Unit?) -> Unit = {
            ticketLauncher.launch(
                FragmentWrapperActivity.IntentFactory.createIntent(
                    this,
                    1,
                ),
            )
        }
        scanViewModel.primaryEvent.observe(
            this,
            Observer {
                primaryAction(it)
            },
        )
        // The savedInstanceState check stops a recreated activity from launching the mandatory
        // login a second time.
        if (savedInstanceState == null && scanViewModel.loginState.isLoginMandatory()) {
            ticketLauncher.launch(
                FragmentWrapperActivity.IntentFactory.createIntent(
                    this,
                    1,
                    message = getString(R.string.scan_ticket_login_mandatory_message),
                ),
            )
        }
        val finishAction: (Unit?) -> Unit = {
            finish()
        }
        scanViewModel.secondaryEvent.observe(
            this,
            Observer {
                finishAction(it)
            },
        )
        // The click only sets the event. The primaryEvent observer above does the launch, so every
        // poster of that event shares one path.
        binding.loginButton.setOnClickWithTracking(
            {
                scanViewModel.primaryEvent.value = null
            },
            scanViewModel,
        )
        binding.root.findViewById<View>(R.id.cancel_btn).setOnClickWithTracking(
            {
                scanViewModel.secondaryEvent.value = null
            },
            scanViewModel,
        )
    }

    /**
     * The first read creates the view model. onCreate reads it first in setViewModel.
     */
    val scanViewModel: ScanTicketLoginViewModel
        get() = scanViewModelLazy.value
}
