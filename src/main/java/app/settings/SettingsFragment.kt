/*
 * Renders the settings screen and wires each row to its action. The view model is bound to the
 * layout, and its mfaAvailable and mfaEnabled values drive the second switch section. Clicks start
 * activities, launch wrapped fragments through a shared result launcher, or open a theme dialog.
 * Every click handler goes through setOnClickWithTracking with trackingViewModel. onResume
 * refreshes the view model and records a screen view each time the screen returns.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.SettingsBinding
import app.ui.listeners.ThemeModeAdapter
import app.util.AnalyticsService
import app.util2.BrowserLauncher
import app.util2.setOnClickWithTracking
import app.util2.styleSnackbarText
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaActivity
import nl.jalsatra.miljoenenspel.R

class SettingsFragment : BaseFragment<SettingsBinding>() {

    /**
     * This is registered as a field initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The callback is empty, so returned results are ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * Created on first access with NONE thread-safety mode, so that first access must not race
     * across threads. The provider is scoped to this fragment.
     */
    val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(
            SettingsViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so state changed in screens opened
        // from here is reloaded on return.
        viewModel.onRefresh(false)
        viewModel.trackScreenView(AnalyticsService.Screen.Settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the observers are attached, so layout expressions can read the view model
        // from the first frame.
        binding.setViewModel(viewModel)
        // Only true changes anything: 0 is View.VISIBLE. A false value leaves the section's
        // current visibility untouched.
        viewModel.mfaAvailable.observe(viewLifecycleOwner, Observer { available ->
            if (available) {
                binding.sectionFenvoRaSwitch.root.setVisibility(0)
            }
        })

        viewModel.mfaEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            binding.sectionFenvoRaSwitch.settingSwitch.setChecked(enabled)
        })

        // By the time this runs, the click has already toggled isChecked. That new state is passed
        // on as the extra, while the switch is only reset when mfaEnabled emits again.
        binding.sectionFenvoRaSwitch.settingSwitch.setOnClickWithTracking({
            val isSwitchChecked = binding.sectionFenvoRaSwitch.settingSwitch.isChecked
            val context = binding.sectionFenvoRaSwitch.settingSwitch.context
            val intent = Intent(context, FenvoRaActivity::class.java).apply {
                putExtra("is_switch_checked", isSwitchChecked)
            }
            startActivity(intent)
        }, trackingViewModel)
        // The switch itself ignores taps, so touches on the row reach the settingRoot listener
        // below.
        binding.sectionNotifications.settingSwitch.setClickable(false)

        binding.sectionNotifications.settingRoot.setOnClickWithTracking({
            // The preference key is read as it stands and defaults to false when absent. Opted in
            // opens the system notification settings; otherwise the rationale screen is started
            // with arguments 2 and false.
            if (viewModel.settingsStore.sharedPreferences.getBoolean("notication_opted_in", false)) {
                val context = requireContext()
                BrowserLauncher.openNotificationSettings(context)
            } else {
                val context = requireContext()
                startActivity(RationaleActivity.IntentFactory.createIntent(context, 2, false))
            }
        }, trackingViewModel)

        binding.sectionFingerprintLogin.settingSwitch.setOnClickWithTracking({
            // Checked means the user just turned it on, so the wrapped fragment with code 3 is
            // launched. Unchecked clears loginState and confirms with a short snackbar.
            if (binding.sectionFingerprintLogin.settingSwitch.isChecked) {
                resultLauncher.launch(
                    FragmentWrapperActivity.createIntent(
                        binding.sectionFingerprintLogin.root.context,
                        3,
                    )
                )
            } else {
                // postValue delivers asynchronously on the main thread, so observers see null
                // after this click handler returns.
                viewModel.fingerprintSettings.loginState.postValue(null)
                val snackbar = Snackbar.make(
                    binding.coordinatorLayout,
                    R.string.settings_change_saved,
                    BaseTransientBottomBar.LENGTH_SHORT,
                )
                snackbar.styleSnackbarText()
                snackbar.show()
            }
        }, trackingViewModel)

        // The fingerprint section's context is used here only as the Context for the intent, and
        // it launches code 2.
        binding.sectionChangePincode.root.setOnClickWithTracking({
            resultLauncher.launch(
                FragmentWrapperActivity.createIntent(
                    binding.sectionFingerprintLogin.root.context,
                    2,
                )
            )
        }, trackingViewModel)

        binding.sectionChangeThemeColors.root.setOnClickWithTracking({
            // Returns early when the fragment is detached and has no context.
            val context = context ?: return@setOnClickWithTracking
            val builder =
                AlertDialog.Builder(context, R.style.NLOAppTheme_Dialog)
            // The builder's themed context is used, so strings and adapter rows take the dialog
            // style.
            val dialogContext = builder.context

            val settingsAlertDialogOptions = arrayListOf(
                dialogContext.getString(R.string.settings_dark_mode_auto),
                dialogContext.getString(R.string.settings_dark_mode_off),
                dialogContext.getString(R.string.settings_dark_mode_on)
            )
            // Stored values index into the list above and default to 0 when unset. For example, a
            // stored 2 marks the third option, settings_dark_mode_on, as checked.
            val selectedItem = viewModel.settingsStore.sharedPreferences.getInt("theme_mode", 0)

            val adapter = ThemeModeAdapter(
                context = dialogContext,
                options = settingsAlertDialogOptions,
                checkedPosition = selectedItem
            )

            val clickListener = ThemeModeClickListener(this, adapter)

            builder.setAdapter(adapter, clickListener)
            // The dialog can be dismissed with back or by touching outside, with no selection
            // made.
            builder.create().apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                show()
            }
        }, trackingViewModel)

        // Routed through the dispatcher, so any registered back callbacks run before default back
        // handling.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
