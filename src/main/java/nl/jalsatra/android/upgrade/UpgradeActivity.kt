/*
 * Shows the upgrade price layout bound to a PaymentMethodViewModel and opens a browser for each
 * redirect URL that the view model emits. The view model doubles as the binding's view state.
 */
package nl.jalsatra.android.upgrade

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.util2.BrowserLauncher
import app.databinding.PriceBinding
import nl.jalsatra.miljoenenspel.R
import payment.PaymentMethodViewModel

internal class UpgradeActivity : BaseBindingActivity<PriceBinding>() {
    /**
     * Lazy, so the view model is first fetched in onCreate, once the activity exists as a
     * ViewModelStoreOwner.
     */
    private val paymentMethodViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(PaymentMethodViewModel::class.java)
    }


    override val layoutId: Int = R.layout.activity_upgrade


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewState = paymentMethodViewModel
        with(paymentMethodViewModel.redirectUrlEvent) {
            // The observer is tied to this activity's lifecycle, and null or blank URLs are
            // ignored.
            observe(
                this@UpgradeActivity
            ) { url ->
                if (!url.isNullOrBlank()) {
                    BrowserLauncher.launch(
                        this@UpgradeActivity,
                        url
                    )
                }
            }
        }
    }
}
