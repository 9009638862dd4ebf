/*
 * Base ticket-scanning screen built on the camera scanner. It binds the scan view model to the
 * layout and gates the screen on the ticket-scan flag, the login state and the camera permission.
 * Scanned strings are moved to the main thread and sent to scanBarcode unless a scan is still
 * loading. A results value switches to success mode, which hands an OverlayFinishAnimation
 * carrying the delivery to onProductOrderResults to the loading circles' stop. Errors set a
 * two-second retry deadline and return to scanning mode; a navigate event opens the login screen
 * and closes this one.
 */
package scan

import analytics.AnalyticsParams
import app.util.AnalyticsService
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import emergency.Screen
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Activity for scanning tickets.
 */
abstract class ScanTicketActivity2 : BaseCameraScanActivity() {
    final override val layoutId = R.layout.activity_scan_ticket

    /**
     * Lazy, so it is resolved on first use in onCreate; ViewModelProvider returns the same
     * instance across configuration changes.
     */
    val scanViewModel: ScanTicketViewModel by lazy { ViewModelProvider(this, component().viewModelFactory()).get(
        ScanTicketViewModel::class.java) }
    /**
     * setScreen(Screen.Scan) runs once, when the view model is first obtained.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy { ViewModelProvider(this, component().viewModelFactory()).get(
        EmergencyMessageViewModel::class.java).apply { setScreen(Screen.Scan) } }

    /**
     * Abstract function for delivering [ProductOrderResults].
     */
    abstract fun onProductOrderResults(results: ProductOrderResults)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(scanViewModel)
        lifecycle.addObserver(emergencyViewModel)

        // Only launches that carry the shortcut action record this analytics event.
        if (intent.action == "nl.jalsatra.android.SCAN_TICKET") {
            val analyticsService = scanViewModel.analyticsService
            analyticsService
                .trackEvent(
                    18,
                    "Scan lot",
                    8,
                    AnalyticsParams.create(analyticsService, "interaction_status", "App shortcut")
                )
        }

        emergencyViewModel.messages.observe(this) { list ->
            emergencyViewModel.showMessages(list, this)
        }

        // Check if this Activity is available
        if (scanViewModel.ticketScanEnabled.value?.disabled == true) return
        // When ticket scanning is disabled, onCreate has already returned, so no toolbar, camera,
        // result, error or navigation observers are set up.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Ensure the session is initialised
        if (!scanViewModel.sessionService.isLoggedIn()) {
            // Marks loading so scanned barcodes are ignored, clears any error, and sets
            // navigateEvent. LiveData holds that value and delivers it to the observer registered
            // below, which opens the login screen.
            scanViewModel.isLoading.value = true
            scanViewModel.errorEvent.value = null
            scanViewModel.navigateEvent.value = Unit
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                // Bind the back camera.
                bindCameraProvider(savedInstanceState)
            } else {
                // Without camera permission, the rationale screen opens and this activity
                // finishes.
                startActivity(RationaleActivity.IntentFactory.createIntent(this@ScanTicketActivity2, 1, false))
                finish()
            }
        }

        scanViewModel.ticketResults.observe(this) {
            // Any results value switches to success mode, including one already held when
            // observation starts.
            setUiMode(ui_success)
        }

        scanViewModel.errorEvent.observe(this) { error: Error? ->
            if (error != null) {
                // For an error at time T ms this stores T + 2000, then returns to scanning mode;
                // null errors, such as the login-branch reset, are ignored.
                retryAfterMillis = System.currentTimeMillis() + 2 * 1000 // Retry after 2 seconds
                setUiMode(ui_scanning)
            }
        }

        scanViewModel.navigateEvent.observe(this) {
            // Opens the login screen and closes the scanner, so returning starts a new instance.
            startActivity(ScanTicketLoginActivity.IntentFactory.createIntent(this, false))
            finish()
        }

        scanViewModel.trackScreenView(AnalyticsService.Screen.ScanTicket)
    }



    final override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // True only when the data URI starts with the scanPath string; a missing intent or missing
        // data gives false.
        val scanIntent = newIntent?.data?.toString()?.startsWith(getString(R.string.scanPath)) == true
        if (scanIntent) {
            // Only matching scan URLs are reported to the Adjust SDK.
            Adjust.appWillOpenUrl(newIntent?.data, this)
        }
    }

    /**
     * Repeats the enabled, login and permission checks on every resume, so a logout or a revoked
     * permission after creation leads to the login or rationale screen.
     */
    final override fun onResume() {
        super.onResume()

        // Check if this Activity is available
        if (scanViewModel.ticketScanEnabled.value?.disabled == true) return

        // Ensure the session is initialised
        if (!scanViewModel.sessionService.isLoggedIn()) {
            scanViewModel.isLoading.value = true
            scanViewModel.errorEvent.value = null
            scanViewModel.navigateEvent.value = Unit
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED) {
            if (!scanViewModel.sessionService.isLoggedIn()) {
                scanViewModel.isLoading.value = true
                scanViewModel.errorEvent.value = null
                scanViewModel.navigateEvent.value = Unit
            }
        } else {
            startActivity(RationaleActivity.IntentFactory.createIntent(this@ScanTicketActivity2, 1, false))
            finish()
        }
    }

    /**
     * Set by the error observer; null until the first error arrives.
     */
    var retryAfterMillis: Long? = null

    /**
     * Change the UI to the specified mode.
     */
    fun setUiMode(uiMode: Int) {
        // Modes are the companion constants; any other value changes nothing.
        when (uiMode) {
            ui_scanning -> {
                binding.loadingCircles.stop(null)
                binding.statusText.setText(R.string.scan_ticket_help_scan_your_ticket)
                scanViewModel.trackScreenView(AnalyticsService.Screen.ScanTicketScanning)
            }

            ui_processing -> {
                val loadingCircles = binding.loadingCircles.animator
                // Starting only when not running keeps repeated calls from restarting the
                // animation.
                if (!loadingCircles.isRunning) {
                    loadingCircles.start()
                }
                binding.statusText.setText(R.string.scan_ticket_help_processing)
                scanViewModel.trackScreenView(AnalyticsService.Screen.ScanTicket)
            }

            ui_success -> {
                scanViewModel.trackScreenView(AnalyticsService.Screen.ScanTicketSuccess)
                binding.statusText.setText(R.string.scan_ticket_help_success)
                // The finish animation is handed to the loading circles' stop instead of running
                // at once.
                val overlayFinish = OverlayFinishAnimation(this)
                binding.loadingCircles.stop(overlayFinish)
            }
        }
    }

    final override fun onBarcodeScanned(barcode: String) {
        // Calls may arrive off the main thread, so the isLoading check and scanBarcode run on the
        // UI thread, one barcode at a time.
        runOnUiThread {
            // Skip if a barcode is already being processed
            if (scanViewModel.isLoading.value != true) {
                // Barcodes that arrive while isLoading is true are dropped, not queued.
                scanViewModel.scanBarcode(barcode)
            }
        }
    }

    companion object {
        private const val ui_scanning = 1
        private const val ui_processing = 2
        private const val ui_success = 3
    }
}
