package app.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.MaintenanceBinding
import base.BaseActivity
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.miljoenenspel.R

/**
 * The launcher: loads what the app needs through [SplashViewModel] and opens Home, or shows the maintenance view
 * when the config puts the app in maintenance or no config can be had.
 */
class SplashActivity : BaseActivity<MaintenanceBinding>() {

    override val layoutId: Int = R.layout.activity_splash

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent().getNotificationHandler())[SplashViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.ready.observe(this) { ready ->
            if (ready) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
        viewModel.failed.observe(this) { failed ->
            if (failed) {
                viewModel.feature.value =
                    Feature(true, getString(R.string.splash_offline_title), getString(R.string.splash_offline_message), null, null)
            }
        }
        viewModel.load()
    }
}
