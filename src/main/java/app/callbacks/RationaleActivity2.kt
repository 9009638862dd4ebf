/*
 * Shows a rationale screen for either the camera or push-notification permission, chosen by a
 * string extra that PermissionTypes parses into an int code. onCreate fills the RationaleViewModel
 * fields and wires the action button to request the permission. onRequestPermissionsResult then
 * opens the scanner or stores the notification opt-in on a grant, or shows a dialog on a denial.
 * The footer and close buttons, and back for the camera only, dismiss the screen, storing an
 * opt-out for notifications. Subclasses may override openScanner.
 */
package app.callbacks

import nl.jalsatra.android.scan.reader.ScanTicketActivity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsScreen
import base.BaseBindingActivity
import app.databinding.RationaleBinding
import app.debugsettings.OpenSettingsListener
import app.logging.Logger
import app.notifications.NotificationPermissions
import app.permissions.PermissionTypes
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.miljoenenspel.R

abstract class RationaleActivity2 : BaseBindingActivity<RationaleBinding>() {

    /**
     * Resolved on first use in onCreate through the app component's factory, so every later access
     * shares one instance scoped to this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())
            .get(RationaleViewModel::class.java)
    }

    /**
     * Stays PERMISSION_NONE until onCreate parses the extra; the back, footer and close handlers
     * read it later to decide whether to record an opt-out.
     */
    var permissionType: Int = PERMISSION_NONE
    final override val layoutId: Int = R.layout.activity_rationale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the launching intent lacks PERMISSION_TYPE_EXTRA. This local shadows
        // the field, hence the this. prefix below.
        val permissionType = intent.getStringExtra(PERMISSION_TYPE_EXTRA)!!
        this.permissionType = PermissionTypes.parse(permissionType)

        binding.setViewModel(viewModel)

        // A parsed code other than CAMERA or PUSH_NOTIFICATIONS matches no branch, leaving the
        // texts and the action button unset.
        when (this.permissionType) {
            CAMERA -> {
                viewModel.notificationsEnabled.value = false
                viewModel.isLoading.value = true
                viewModel.badgeCount.value = R.drawable.ic_camera
                viewModel.titleText.value = getString(R.string.camera_permission_description)
                viewModel.buttonText.value = getString(R.string.camera_permission_scan)
                viewModel.secondaryText.value = getString(R.string.camera_permission_deny)
                viewModel.trackScreenView(AnalyticsScreen.Permissions.CameraPermission)
                // The camera request code routes the result to the scanner-or-dialog branch of
                // onRequestPermissionsResult.
                binding.actionButton.setOnClickWithTracking(
                    { ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA"), REQUEST_CAMERA_PERMISSION_FROM_RATIONALE) },
                    viewModel
                )
            }
            PUSH_NOTIFICATIONS -> {
                viewModel.notificationsEnabled.value = true
                viewModel.isLoading.value = false
                viewModel.badgeCount.value = R.drawable.ic_alert
                viewModel.titleText.value =
                    if (viewModel.featureEnabled) getString(R.string.push_notifications_permission_rationale)
                    else getString(R.string.push_notifications_permission_rationale_playstore)
                viewModel.buttonText.value = getString(R.string.push_notifications_permission_confirm)
                viewModel.secondaryText.value = getString(R.string.push_notifications_permission_cancel)
                binding.actionButton.setOnClickWithTracking(
                    {
                        // When no runtime prompt is needed, the opt-in is saved as true and the
                        // screen closes at once, with no result callback.
                        if (NotificationPermissions.needsRuntimePermission()) {
                            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), REQUEST_PUSH_NOTIFICATION_PERMISSION)
                        } else {
                            viewModel.updateOptIn(true)
                            finish()
                        }
                    },
                    viewModel
                )
            }
        }

        // For notifications, dismissing stores an opt-out before finishing; for the camera nothing
        // is recorded.
        binding.footerView.setOnClickWithTracking(
            {
                if (this.permissionType == PUSH_NOTIFICATIONS) viewModel.updateOptIn(false)
                finish()
            },
            viewModel
        )

        binding.btnClose.setOnClickWithTracking(
            {
                if (this.permissionType == PUSH_NOTIFICATIONS) viewModel.updateOptIn(false)
                finish()
            },
            viewModel
        )
    }

    /**
     * The camera screen and PERMISSION_NONE fall through to the default back handling; on the
     * notification screen only footer or close can leave.
     */
    final override fun onBackPressed() {
        // Back navigation is blocked while asking for the notification permission
        if (permissionType != PUSH_NOTIFICATIONS) {
            super.onBackPressed()
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION_FROM_RATIONALE -> {
                // Empty grantResults are treated as a denial and lead to the alert.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.debug("Camera permission granted - going to scanning...")
                    // The return skips both the dialog and the super call at the end.
                    openScanner()
                    return
                }
                Logger.warn("Camera permission has been denied, showing alert.")
                val builder = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog)
                builder.setTitle(R.string.camera_permission_denied_title)
                builder.setMessage(R.string.camera_permission_denied_message)
                // The screen stays open behind the dialog; the positive button is handled by
                // OpenSettingsListener.
                builder.setPositiveButton(R.string.camera_permission_denied_ok, OpenSettingsListener(this, 1)).show()
            }
            REQUEST_PUSH_NOTIFICATION_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.debug("Notification permission granted")
                    viewModel.updateOptIn(true)
                    finish()
                    return
                }
                Logger.warn("Notification permission has been denied, showing alert.")
                val builder = AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog)
                builder.setTitle(R.string.push_notifications_permission_denied_title)
                builder.setMessage(R.string.push_notifications_permission_denied_message)
                // Reuses the camera OK label as the button text; the screen is not finished here.
                builder.setPositiveButton(R.string.camera_permission_denied_ok, CancelDialogListener(this)).show()
            }
        }
        // Reached only for denials and unrecognised request codes, since grants return early.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Finishing after the start means back from the scanner does not return here; being open lets
     * subclasses send the user elsewhere.
     */
    open fun openScanner() {
        val intent = ScanTicketActivity.createIntent(this)
        startActivity(intent)
        finish()
    }

    companion object {
        private const val PERMISSION_TYPE_EXTRA = "PERMISSION_TYPE_EXTRA"
        private const val PERMISSION_NONE: Int = 0

        // Values returned by PermissionTypes.parse
        private const val CAMERA = 1
        private const val PUSH_NOTIFICATIONS = 2

        /**
         * Request codes live apart from permission codes, so sharing the value 2 with
         * PUSH_NOTIFICATIONS causes no clash: they are matched in different when blocks.
         */
        private const val REQUEST_CAMERA_PERMISSION_FROM_RATIONALE = 2
        private const val REQUEST_PUSH_NOTIFICATION_PERMISSION = 3
    }
}
