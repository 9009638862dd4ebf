/*
 * Shows a screen explaining the push-notification migration and logs a screen view when it is
 * created. The settings button is handed to ActivityClickListener. Tapping the title marks the
 * migration as handled through NotificationMigrationViewModel, logs the interaction and closes the
 * screen.
 */
package nl.jalsatra.android.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.databinding.DividerOptionAddChipBinding as ButtonTextBinding
import analytics.eventParams
import nl.jalsatra.miljoenenspel.R
import app.callbacks.ActivityClickListener
import app.util.AnalyticsService

class NotificationMigrationRationaleActivity : BaseBindingActivity<ButtonTextBinding>(){

    override val layoutId = R.layout.activity_notification_migration_rationale

    val viewModel: NotificationMigrationViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(NotificationMigrationViewModel::class.java)
    }

    /**
     * Back presses are swallowed, so the screen can only be left through its own controls.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.trackScreenView(AnalyticsService.Screen.NotificationMigrationRationale())

        binding.description.text = getString(R.string.braze_migration_description, getString(R.string.app_name))
        binding.btnShowSettings.setOnClickListener(ActivityClickListener(this, 0))
        // SwitchClickListener(this, 1)'s branch: that R8 lambda group's other branch needs a draw-result view not in the build.
        binding.title.setOnClickListener {
            // The migrated flag is written before finish(), so a later
            // NotificationMigrationViewModel yields false from migrationResult instead of deriving
            // the state again.
            viewModel.onRationaleHandled()
            viewModel.analyticsService.trackEvent(3, "Push notificatie niet aangepast", 19,
                eventParams(viewModel.analyticsService, "interaction_status", "Via systeeminstellingen"))
            finish()
        }
    }
}
