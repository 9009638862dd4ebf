/*
 * Shows the wallet screen by binding the wallet and age-verification view models to the layout,
 * wiring clicks to tracked actions and reacting to view model events. Both view models are created
 * lazily from the component's factory and scoped to this fragment. Each resume logs a screen view
 * and refreshes the wallet. A change in account status makes the age view model recompute its
 * state, and its navigation event opens the verify-age screen.
 */
package wallet.ui

import app.util.AnalyticsService
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.WalletVerifyAgeBinding
import app.util2.setOnClickWithTracking
import base.BaseFragment
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.miljoenenspel.R

class WalletFragment : BaseFragment<WalletVerifyAgeBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet

    /**
     * With NONE the lazy skips locking; it is read only from lifecycle callbacks and click
     * handlers, which run on the main thread.
     */
    val walletViewModel: WalletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            component().viewModelFactory()
        )[WalletViewModel::class.java]
    }

    val verifyAgeViewModel: SettingsVerifyAgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            component().viewModelFactory()
        )[SettingsVerifyAgeViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        requireActivity()
        walletViewModel.trackScreenView(AnalyticsService.Screen.WalletOverview)
        // Refreshing on every resume means the data is reloaded after returning from the deposit
        // or verify-age screens.
        walletViewModel.onRefresh(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setWalletViewModel(walletViewModel)
        binding.setVerifyAgeViewModel(verifyAgeViewModel)

        binding.toolbar.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        binding.image.setOnClickWithTracking({
            // Toggles whether bonus info is shown; showBonusInfo must already hold a non-null
            // value, or the toggle throws.
            walletViewModel.showBonusInfo.value = !walletViewModel.showBonusInfo.value!!
        }, trackingViewModel())

        binding.topUpButton.setOnClickWithTracking({
            startActivity(Intent(binding.topUpButton.context, DepositActivity::class.java))
        }, trackingViewModel())

        // The emitted status is ignored; any change simply makes the age view model recompute its
        // state.
        walletViewModel.accountStatus.observe(viewLifecycleOwner) {
            verifyAgeViewModel.updateState()
        }

        // If the fragment has no context, the event is dropped and neither tracking nor navigation
        // happens.
        verifyAgeViewModel.navigateToVerifyAge.observe(viewLifecycleOwner) {
            context?.let { context ->
                verifyAgeViewModel.trackAgeConfirmation("Wallet")
                startActivity(VerifyAgeActivity.Launcher.createIntent(context, false))
            }
        }

        binding.payoutSection.root.setOnClickWithTracking({
            // The section's text, when set, becomes the label of the analytics event.
            binding.payoutSection.text?.let { title ->
                walletViewModel.analytics.logEvent(
                    AnalyticsService.Category.WALLET,
                    title,
                    AnalyticsService.Action.CLICK
                )
            }
            // Requests a one-time token for the configured payout link, with forceNew set so that
            // a new token is requested.
            binding.payoutSection.root.context?.let { context ->
                walletViewModel.requestOneTimeToken(
                    context,
                    walletViewModel.configSubject.value.links.payout,
                    forceNew = true
                )
            }
        }, trackingViewModel())

        // Same flow as the payout section, but with the transactions link.
        binding.transactionsSection.root.setOnClickWithTracking({
            binding.transactionsSection.text?.let { title ->
                walletViewModel.analytics.logEvent(
                    AnalyticsService.Category.WALLET,
                    title,
                    AnalyticsService.Action.CLICK
                )
            }
            binding.transactionsSection.root.context?.let { context ->
                walletViewModel.requestOneTimeToken(
                    context,
                    walletViewModel.configSubject.value.links.transactions,
                    forceNew = true
                )
            }
        }, trackingViewModel())

        // Back navigation is handed to the host activity, as if the system back button were
        // pressed.
        walletViewModel.navigateBack.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        walletViewModel.errors.observe(viewLifecycleOwner) { error -> showError(error) }
    }
}
