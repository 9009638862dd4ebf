/*
 * Permission-rationale screen that can open the scanner, asking for a login first when the session
 * check fails. Its result launcher is registered at construction and, when the login screen
 * returns, always continues to the base scanner flow. IntentFactory builds the launching intent
 * with the permission type and an alternate-option flag.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import overlay.LayoutConstants as GridConfig
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.miljoenenspel.R
import app.callbacks.RationaleActivity2
import app.permissions.PermissionTypes
import app.util2.postLayoutUpdate

class RationaleActivity : RationaleActivity2() {

    /**
     * The launcher is registered as a property initializer, before the activity starts, as the
     * Activity Result API requires. The returned result is ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        super.openScanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getBooleanExtra("PARAM_SHOW_ALT_OPTION", false)

        // The builder is configured with a radius of 10 and an inset of 8 before it is applied to
        // the container through postLayoutUpdate.
        val builder = GridConfig.Builder(this)
        val columns = builder.config
        columns.radius = 10
        columns.inset = 8
        builder.postLayoutUpdate(binding.container)
    }

    override fun openScanner() {
        // The scanner opens directly when the user is logged in or the session has not expired.
        // Otherwise the user is sent to the login message screen first.
        if(viewModel.sessionService.isLoggedIn() || !viewModel.sessionService.isSessionExpired()) {
            super.openScanner()
        } else {
            resultLauncher.launch(FragmentWrapperActivity.IntentFactory.createIntent(
                this,
                1,
                message = getString(R.string.scan_ticket_login_mandatory_message)
            ))
        }
    }

    object IntentFactory {
        /**
         * The permission is passed as its PermissionTypes name rather than the Int, under
         * "PERMISSION_TYPE_EXTRA".
         */
        fun createIntent(context: Context, permission: Int, showAltOption: Boolean): Intent {
            return Intent(context, RationaleActivity::class.java).apply {
                putExtra("PERMISSION_TYPE_EXTRA", PermissionTypes.name(permission))
                putExtra("PARAM_SHOW_ALT_OPTION", showAltOption)
            }
        }
    }
}
