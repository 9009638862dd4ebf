/*
 * Builds the account screen by binding the account and age-verification view models to the layout.
 * It rebuilds the menu list whenever the items or the login state change, and wires the buttons
 * for login, registration, top-up, logout, debug settings, profile photo and player ID. Each view
 * model is created lazily through the app's factory and scoped to this fragment. The login
 * launcher is registered as a field, so it exists before the fragment starts, and every resume
 * tracks the screen and refreshes the account data.
 */
package nl.jalsatra.android.user.account

import accountcommon.Auth0LoginCallback
import accountcommon.BaseBindingFragment
import observers.ErrorObserver
import accountcommon.clearSession
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth0login.Auth0LoginViewModel
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import app.config.ApiKeyProvider
import app.databinding.SettingsVerifyAgeBinding as FragmentAccountBinding
import app.debugsettings.DrawTypeDebugSettingsFragment
import emergency.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ItemViewModel
import menu.MenuItemBinding
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.miljoenenspel.R
import playerid.PlayerIdDialogFragment
import tracking.TrackingScreen
import app.util2.BrowserLauncher
import app.util2.setOnClickWithTracking

class AccountFragment : BaseBindingFragment<FragmentAccountBinding>() {

    companion object

    /**
     * NONE skips locking on first access; the delegate below makes viewModel resolve to this
     * single instance.
     */
    private val accountViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(AccountViewModel::class.java)
    }
    override val viewModel by accountViewModelLazy

    /**
     * setScreen runs once, on first access, which happens in onViewCreated before the model is
     * added as a lifecycle observer.
     */
    private val emergencyViewModelLazy = lazy {
        val vm = ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
        vm.setScreen(Screen.Account)
        vm
    }

    private val settingsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(SettingsVerifyAgeViewModel::class.java)
    }

    val authViewModelLazy = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(Auth0LoginViewModel::class.java)
    }

    /**
     * Registered during construction, as the activity-result API requires; results from both login
     * entry points go to LoginResultCallback.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this))

    override fun getLayoutId(): Int = R.layout.fragment_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view lifecycle, so it outlives view
        // recreation; any state other than ShowPictureChangeDialog is ignored.
        viewModel.showPictureChangeDialog.observe(this) {
            (it as? BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog)?.also { state -> onPictureChangeRequested(state.hasSavedPicture) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(TrackingScreen.Account.Overview)
        // Runs on every return to the screen, so data changed elsewhere (for example after a
        // deposit) is reloaded.
        viewModel.onRefresh(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setAccountViewModel(viewModel)
        binding.setSettingsVerifyAgeViewModel(settingsViewModel)

        lifecycle.addObserver(emergencyViewModelLazy.value)
        emergencyViewModelLazy.value.messages.observe(viewLifecycleOwner, Observer { messages -> emergencyViewModelLazy.value.showMessages(messages, requireActivity()) })

        // A login change re-emits the current page items, forcing the menu below to be rebuilt
        // with the new login filter.
        viewModel.loggedIn.observe(viewLifecycleOwner, Observer {
            viewModel.menuItems.value = viewModel.accountPageSubject.value.items
        })

        viewModel.menuItems.observe(viewLifecycleOwner, Observer { items ->
            binding.infoLayout.removeAllViews()
            val hide = !viewModel.featureEnabled
            // Throws if loggedIn has never been set when menu items arrive.
            val loggedIn = viewModel.loggedIn.value!!
            items?.forEach {
                val item = MenuItemBinding(requireContext())
                item.viewModel = ItemViewModel(it)
                // The click handler is attached before visibility is decided, so hidden items are
                // built but never added.
                item.binding.root.setOnClickWithTracking(MenuItemClickHandler(it, this, item), trackingViewModel)
                // Example: featureEnabled false makes hide true, so Lite items are dropped and
                // Full items pass on to the displayItem checks; items with neither hideItem value
                // always pass.
                if ((it.hideItem == MenuItem.HideItem.Lite && hide) || (it.hideItem == MenuItem.HideItem.Full && !hide)) {
                    // Hide
                } else if (it.displayItem == MenuItem.DisplayItem.Always) {
                    binding.infoLayout.addView(item)
                } else if (it.displayItem == MenuItem.DisplayItem.LoggedIn && loggedIn) {
                    binding.infoLayout.addView(item)
                } else if (it.displayItem == MenuItem.DisplayItem.LoggedOut && !loggedIn) {
                    binding.infoLayout.addView(item)
                }
            }
        })
        binding.btnTopUpBalance.setOnClickWithTracking({
            val intent = Intent(binding.btnTopUpBalance.context, DepositActivity::class.java)
            startActivity(intent)
        }, trackingViewModel)

        // Any status change, including the null set on logout, makes the age-verification state
        // recompute.
        viewModel.accountStatus.observe(viewLifecycleOwner, Observer { state ->
            settingsViewModel.updateState()
        })

        // The emitted value is ignored; nothing happens while the fragment has no context.
        settingsViewModel.navigateToVerifyAge.observe(viewLifecycleOwner) {
            context?.also { context ->
                settingsViewModel.trackAgeConfirmation("Account")
                startActivity(VerifyAgeActivity.Launcher.createIntent(context, false))
            }
        }

        binding.btnLogin.setOnClickWithTracking({
            // The result comes back through loginLauncher's callback.
            loginLauncher.launch(FragmentWrapperActivity.IntentFactory.createIntent(requireContext(), 1))
        }, trackingViewModel)

        binding.btnRegister.setOnClickWithTracking({
            val context = binding.btnRegister.context
            BrowserLauncher.open(context, viewModel.registrationLink, true)
        }, trackingViewModel)

        binding.linkLogout.setOnClickWithTracking({
            val model = viewModel
            val context = context
            // The local session is ended first, then the observed values are reset so the UI shows
            // the logged-out state at once; loggedIn false also rebuilds the menu through the
            // observer above.
            model.sessionService.endSession(clearData = true)
            model.loggedIn.value = false
            model.profilePhoto.value = null
            model.hasProfilePhoto.value = false
            model.balanceText.value = null
            model.accountStatus.value = null
            // A session started through Auth0 is also ended there
            if (model.auth0Enabled && context != null) {
                val environmentService = model.endpointService
                // The Auth0 client is built from the key and domain for the current endpoint, so
                // logout targets the same environment the login used.
                val auth0 = Auth0(ApiKeyProvider.getAuth0Key(environmentService.currentEndpoint()), ApiKeyProvider.getAuth0Endpoint(environmentService.currentEndpoint()))
                WebAuthProvider.logout(auth0)
                    .withScheme(context.getString(R.string.com_auth0_scheme))
                    .start(context, Auth0LoginCallback(model))
            }
            // This scope is not tied to the fragment, so the clearing keeps running after the
            // screen closes.
            CoroutineScope(Dispatchers.IO).launch { clearSession(model) }
        }, trackingViewModel)

        // Does nothing unless the host activity is a HomeActivity.
        binding.sectionDebugSettings.root.setOnClickWithTracking({
            (activity as? HomeActivity)?.replaceFragment(DrawTypeDebugSettingsFragment(), 1)
        }, trackingViewModel)

        binding.profilePicture.setOnClickWithTracking({
            if (viewModel.loggedIn.value == true) {
                // The flag tells the dialog whether a cached picture exists; the dialog opens
                // through the observer set in onCreate.
                viewModel.showPictureChangeDialog.value = BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog(viewModel.preferenceService.getCachedPicture() != null)
            }
        }, trackingViewModel)

        binding.btnPlayerId.setOnClickWithTracking({
            if (viewModel.loggedIn.value != true) {
                loginLauncher.launch(FragmentWrapperActivity.IntentFactory.createIntent(requireContext(), 1))
            } else {
                // If showVerifyAgeCard has no value yet, the click does nothing.
                settingsViewModel.showVerifyAgeCard.value?.let { unverified ->
                    if (unverified) {
                        // The observer on navigateToVerifyAge ignores the value it receives, so
                        // posting null here still starts VerifyAgeActivity. A verified player, or
                        // any player while the age check is off, gets the player ID dialog.
                        settingsViewModel.navigateToVerifyAge.value = null
                    } else {
                        activity?.supportFragmentManager?.let {
                            PlayerIdDialogFragment().show(it, "player_id_dialog")
                        }
                    }
                }
            }
        }, trackingViewModel)

        // Errors from the account view model are handled by ErrorObserver for as long as the view
        // exists.
        viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this))
    }
}
