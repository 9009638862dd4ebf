/*
 * Builds the debug settings screen, where a tester can switch the backend endpoint, clear cached
 * data and clear stored hints. Tapping the endpoint row only computes a login flag and pushes it
 * into the view model's loggedInState. The observer set up in onViewCreated reacts to that flag,
 * either offering an Auth0 logout or listing the endpoints. Choosing a different endpoint saves it
 * and leads to showRestartDialog, which can wipe session data before restarting the process.
 * Subclasses call super.onViewCreated first and then add their own rows.
 */
package app.debugsettings

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.config.Environment
import app.config.getAuth0Endpoint
import app.config.getAuth0Key
import app.databinding.CoordinatorContentBinding as FragmentDebugSettingsBinding
import app.util2.setOnClickWithTracking
import app.util2.styleSnackbarText
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.processphoenix.ProcessPhoenix
import nl.jalsatra.miljoenenspel.R
import timber.log.Timber

abstract class DebugSettingsFragment : BaseFragment<FragmentDebugSettingsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_debug_settings
    /**
     * Resolved on first access through the app component's factory. ViewModelProvider, scoped to
     * this fragment, returns the same instance on later calls, and the subclass relies on this for
     * drawService.
     */
    val debugViewModel: DebugSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DebugSettingsViewModel::class.java)
    }

    /**
     * Asks before restarting. With restart true it first clears the scan token and last known
     * entity id and ends the session, so the new process starts logged out. With false only the
     * restart happens, as used for draw type changes.
     */
    fun showRestartDialog(name: String, restart: Boolean) {
        AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                .setMessage(getString(R.string.debug_settings_restart_app_question, name))
                .setPositiveButton(R.string.debug_settings_restart_app_answer_positive) { _, _ ->
                    if (restart) {
                        with(debugViewModel.preferenceService) {
                            setScanToken(null)
                            lastKnownEntityId = null
                        }
                        debugViewModel.sessionService.endSession(true)
                    }
                    // The restart is posted 500 ms later on the main looper instead of running
                    // inside the button handler.
                    Handler(Looper.getMainLooper()).postDelayed({ ProcessPhoenix.triggerRebirth(requireContext()) }, 500)
                    Timber.i("Triggering rebirth")
                }
                .setNegativeButton(R.string.debug_settings_restart_app_answer_negative, null)
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setDebugViewModel(debugViewModel)

        binding.endpointSection.root.setOnClickWithTracking({
            val viewModel = debugViewModel
            // True only when a session is active and the Auth0 login feature exists and reports
            // that it is enabled via ops; a missing feature counts as false.
            val loggedInViaOps = viewModel.sessionService.isLoggedIn() &&
                    (viewModel.configSubject.value.features.auth0Login?.isAuth0EnabledViaOps() ?: false)
            viewModel.loggedInState.value = loggedInViaOps
        }, trackingViewModel)

        binding.clearCacheSection.root.setOnClickWithTracking({
            val viewModel = debugViewModel
            // Removes just this one key from the encrypted store, while the scan preferences below
            // are cleared entirely.
            val editor = viewModel.preferenceService.encryptedPreferences.edit()
            editor.remove("checked_draw_results_table")
            editor.apply()
            viewModel.scanService.preferences.edit { clear() }
            val snackbar = Snackbar.make(binding.layout, R.string.debug_settings_change_saved, Snackbar.LENGTH_SHORT)
            snackbar.styleSnackbarText()
            snackbar.show()
        }, trackingViewModel)

        binding.clearHintsSection.root.setOnClickWithTracking({
            val sharedPreferences = debugViewModel.hintService.context
                    .getSharedPreferences("hint_preferences", Context.MODE_PRIVATE)
            sharedPreferences.edit { clear() }
            val snackbar = Snackbar.make(binding.layout, R.string.debug_settings_change_saved, Snackbar.LENGTH_SHORT)
            snackbar.styleSnackbarText()
            snackbar.show()
        }, trackingViewModel)

        binding.toolbar.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // True means an ops Auth0 login is active: the endpoint list is not shown, a logout is
        // offered instead, and the row must be tapped again afterwards to pick an endpoint.
        debugViewModel.loggedInState.observe(viewLifecycleOwner, { loggedIn ->
            if (loggedIn) {
                AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                        .setMessage(getString(R.string.debug_settings_logged_in_message))
                        .setPositiveButton(getString(R.string.debug_settings_logged_in_answer_positive)) { dialog, _ ->
                            val context = requireContext()
                            val endpointService = debugViewModel.endpointService
                            val account = Auth0(
                                    getAuth0Key(endpointService.currentEndpoint()),
                                    getAuth0Endpoint(endpointService.currentEndpoint())
                            )
                            // Logs out from Auth0 using the current endpoint's key and domain;
                            // Auth0ResultCallback ends the local session only if this succeeds.
                            WebAuthProvider.logout(account)
                                    .withScheme(context.getString(R.string.com_auth0_scheme))
                                    .start(context, Auth0ResultCallback(debugViewModel))
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.debug_settings_logged_in_answer_negative), null)
                        .show()
            } else {
                val endpointService = debugViewModel.endpointService
                val defaultEndpoint = endpointService.getDefaultEndpoint()
                // Labels are built from enum names in enum order, so which in the click handler
                // indexes straight back into Environment.values(). The active check uses
                // startsWith, which still matches after the default suffix is added, so an
                // endpoint that is both becomes "NAME [DEFAULT] [ACTIVE]".
                val activeEndpoint = endpointService.currentEndpoint()
                // Mark the default and the currently active endpoint in the list
                val endpoints = Environment.values()
                        .map { it.name }
                        .map { if (it == defaultEndpoint.name) "$it [DEFAULT]" else it }
                        .map { if (it.startsWith(activeEndpoint.name)) "$it [ACTIVE]" else it }
                        .toTypedArray<CharSequence>()
                AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                    .setTitle(getString(R.string.debug_settings_select_endpoint))
                    .setItems(endpoints) { _, which ->
                        val endpoint = Environment.values()[which]
                        val service = debugViewModel.endpointService
                        // Picking the endpoint already in use writes nothing and shows no dialog.
                        // Only a real change is saved under the endpoint key and followed by a
                        // restart prompt that also clears session data.
                        val changed = if (endpoint != service.currentEndpoint()) {
                            service.preferences.preferences.edit { putString("endpoint", endpoint.name) }
                            true
                        } else {
                            false
                        }
                        if (changed) {
                            showRestartDialog(endpoint.name, true)
                        }
                    }
                    .show()
            }
        })
    }

    companion object {
        const val defaultIndex = 0
    }
}
