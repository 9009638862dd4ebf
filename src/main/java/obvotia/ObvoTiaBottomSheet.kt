/*
 * Shows a blurred bottom sheet built from two ticket lists passed in as arguments. newInstance
 * packs the lists into the argument bundle, and onCreateView reads them back, stores them as one
 * pair in the tickets view model and binds the layout to that view model. The sheet reacts to the
 * view model's link events by opening the configured store locator in a browser. The close icon
 * records the click through the tracking view model, then dismisses the sheet.
 */
package obvotia

import jp.wasabeef.blurry.Blurry
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util.isSafeToInteract
import app.databinding.OrderDetailBinding
import app.di.AppComponent
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import nl.jalsatra.miljoenenspel.R
import dialogs.BlurredBottomSheetDialog
import app.util2.BrowserLauncher
import extensions.blurBackground
import app.util2.setOnClickWithTracking
import mylottery.MyLotteryViewModel

class ObvoTiaBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: OrderDetailBinding
    /**
     * Created on first use from the factory that the application context exposes as a system
     * service; reading it before the fragment has a context makes the cast fail and throw.
     */
    private val ticketsViewModel: MyLotteryViewModel by lazy {
        ViewModelProvider(this, (context?.applicationContext?.getSystemService(AppComponent::class.java.name)
            as AppComponent).viewModelFactory())
            .get(MyLotteryViewModel::class.java)
    }
    private val trackingViewModel: BaseTrackingViewModel by lazy {
        ViewModelProvider(this, (context?.applicationContext?.getSystemService(AppComponent::class.java.name)
            as AppComponent).viewModelFactory())
            .get(BaseTrackingViewModel::class.java)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Blurred

    /**
     * The dialog uses the same style that getTheme returns, so the theme and the dialog stay in
     * step.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BlurredBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme_Blurred)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewDataBinding.K(inflater, R.layout.fragment_claim_prize, container, false, null) as OrderDetailBinding
        val blurComposer = Blurry.Composer(context).radius(10).sampling(8)
        blurBackground(blurComposer, binding.rootLayout)
        binding.U(this)

        // API 33 and newer use the typed getter, and older levels use the deprecated one; missing
        // arguments or a missing key give an empty list.
        val allTickets = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("all_tickets", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<Parcelable>("all_tickets")
            }
        } ?: emptyList()
        // Read the same way as allTickets, under the key that newInstance writes.
        val selectedTickets = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("selected_tickets", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<Parcelable>("selected_tickets")
            }
        } ?: emptyList()

        // The pair keeps all tickets first and the selected tickets second, so code that reads
        // tickets.value must keep that order.
        ticketsViewModel.tickets.value = Pair(allTickets, selectedTickets)
        binding.orderSummary = ticketsViewModel
        binding.iconView.setOnClickWithTracking({ closeIfOpen() }, trackingViewModel)

        ticketsViewModel.linkEvent.observe(this) { link ->
            val context = context
            // Events that arrive while the fragment has no context are dropped.
            if (context != null) {
                val storeLocatorTitle = getString(R.string.storeLocator)
                // Only a link equal to the store locator title opens a browser; any other link is
                // ignored here.
                if (link.equals(storeLocatorTitle, false)) {
                    // A config with no store locator link means a matching event opens nothing.
                    val storeLocatorUrl = ticketsViewModel.configRepository.currentConfig().links.storeLocator
                    if (storeLocatorUrl != null) {
                        BrowserLauncher.openUrl(context, storeLocatorUrl, true)
                    }
                }
            }
        }

        return binding.root
    }

    private fun closeIfOpen() {
        // While isSafeToInteract is false, a tap on the close icon leaves the sheet open.
        if (isSafeToInteract()) {
            val dialog = this.dialog
            if (dialog is BottomSheetDialog) {
                // getBehavior() makes sure the bottom sheet behaviour exists before it is read
                dialog.behavior.isHideable
            }
            dismiss()
        }
    }

    companion object Factory {
        /**
         * Each list is copied into an ArrayList because the Bundle putter takes that type, and the
         * keys must match the ones onCreateView reads.
         */
        fun newInstance(allTickets: List<Parcelable>, selectedTickets: List<Parcelable>) =
            ObvoTiaBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("all_tickets", ArrayList(allTickets))
                    putParcelableArrayList("selected_tickets", ArrayList(selectedTickets))
                }
            }
    }
}
