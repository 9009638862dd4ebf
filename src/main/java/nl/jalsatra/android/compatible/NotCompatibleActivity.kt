/*
 * Shows the not-compatible screen, whose button opens a link in the browser: a click copies the
 * view model's model value into its action LiveData, and the observer registered in onCreate opens
 * the browser with it.
 */
package nl.jalsatra.android.compatible

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.databinding.ButtonBinding4 as ButtonBinding
import nl.jalsatra.miljoenenspel.R
import nl.jalsatra.android.core.component.viewmodel.ActionViewModel
import app.util2.BrowserLauncher
import app.util2.setOnClickWithTracking

class NotCompatibleActivity : BaseActivity<ButtonBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[ActionViewModel::class.java]
    }

    override val layoutId: Int
        get() = R.layout.activity_not_compatible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.actionButton.setOnClickWithTracking({
            viewModel.action.value = viewModel.model
        }, trackingViewModel)

        viewModel.action.observe(this) {
            // Null or blank values are ignored, so no browser opens when model is empty.
            if (!it.isNullOrBlank()) {
                BrowserLauncher.open(this, it)
            }
        }
    }
}
