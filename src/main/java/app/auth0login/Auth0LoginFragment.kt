/*
 * Shows the login screen and starts the browser login once the login feature config arrives and is
 * not disabled. Login success, cancel and error each end in a call on the hosting FragmentHost
 * activity. The emergency message view model is tied to this fragment's lifecycle and shows its
 * messages here.
 */
package app.auth0login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.MaintenanceBinding3
import navigation.FragmentHost
import com.auth0.android.provider.WebAuthProvider
import emergency.Screen
import nl.CallbackHolder
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.miljoenenspel.R
import timber.log.Timber

class Auth0LoginFragment : BaseFragment<MaintenanceBinding3>() {

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId() = R.layout.fragment_auth0_login

    /**
     * Resolved on the first call of getLoginViewModel and not synchronized across threads; the
     * provider hands back the same view model for this fragment across calls.
     */
    val layoutLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, appComponent().viewModelFactory()).get(Auth0LoginViewModel::class.java) }
    fun getLoginViewModel() = layoutLazy.value
    /**
     * Created on first access, which is also when the screen is set to Login.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply { this.setScreen(Screen.Login) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMaintenanceViewModel(getLoginViewModel())
        binding.setLifecycleOwner(this)

        // Only a true value reaches the host, so the view model's initial false is ignored.
        getLoginViewModel().loggedIn.observe(this) { logged_in ->
            if (logged_in) {
                val log = Timber.Forest
                log.tag("auth0 frag")
                log.d("Triggering LoginFragmentHolder.onLoggedIn")
                (activity as? FragmentHost)?.onLoginSuccess(null, true)
            }
        }

        // Set by the callback handler when the user cancels the browser login, and ends the host
        // with a success code.
        getLoginViewModel().loginCancelled.observe(this) {
            (activity as? FragmentHost)?.finishWithSuccessCode()
        }

        // The host is finished with the error as an extra in every case; a null error also clears
        // CallbackHolder if it is active.
        getLoginViewModel().error.observe(this) { error ->
            if (error == null) {
                if (CallbackHolder.isActive()) {
                    CallbackHolder.clear()
                }
            }
            (activity as? FragmentHost)?.finishWithIntent(Intent().putExtra("error", error))
        }

        // Each non-disabled feature value starts another browser login, so a repeated value opens
        // the login again.
        getLoginViewModel().feature.observe(viewLifecycleOwner) {
            if (!it.disabled) {
                val log = Timber.Forest
                log.tag("auth0")
                log.d("Login with auth0 from fragment")
                val loginViewModel = getLoginViewModel()
                val context = view.context
                // Extra parameters
                val parameters: Map<String, Any?> = mapOf(
                    "ext-nativelogin" to "true",
                    "utm_medium" to "app",
                    "ext-vertical" to "miljoenenspel"
                )
                // Logout in the view model reads the same scheme resource.
                val scheme = context.getString(R.string.com_auth0_scheme)
                // Null-valued parameters are dropped; the others go into the authorize query as
                // strings. The browser flow reports a missing browser to the callback as an error.
                WebAuthProvider.login(loginViewModel.account)
                    .withParameters(parameters.filterValues { it != null })
                    .withScope("offline_access")
                    .withScheme(scheme)
                    .withAudience("https://audience.example")
                    .start(context, Auth0CallbackHandler(loginViewModel))
            }
        }

        // The emergency view model is registered as a lifecycle observer before its messages are
        // observed.
        lifecycle.addObserver(viewModelLazy.value)
        viewModelLazy.value.messages.observe(viewLifecycleOwner) { list ->
            viewModelLazy.value.showMessages(list, requireActivity())
        }
    }
}
