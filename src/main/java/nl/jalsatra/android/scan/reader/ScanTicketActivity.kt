/*
 * Scanner screen built on the shared base scan activity. Its intent carries a warning flag and an
 * optional draw date range. When product order results arrive, it opens the home screen and then
 * the result overview with that range, and finishes itself. After the camera is bound it moves
 * focus to the toolbar, and a dismiss event from the view model sends it to the login screen.
 */
package nl.jalsatra.android.scan.reader

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.databinding.ScanTicketBinding
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import scan.ScanTicketActivity2 as BaseScanActivity

class ScanTicketActivity : BaseScanActivity() {

    companion object Navigator {
        fun createIntent(
            context: Context,
            ignoreWarning: Boolean = false,
            range: DrawDateRange? = null,
        ): Intent {
            return Intent(context, ScanTicketActivity::class.java).apply {
                putExtra("ignore_warning", ignoreWarning)
                // The range may be null; onProductOrderResults reads it back from this same
                // intent.
                putExtra("draw_date_range", range)
            }
        }

        internal const val defaultRequestCode = 0
    }

    override fun onProductOrderResults(results: ProductOrderResults) {
        // Home is started before the overview, and this activity finishes only after both have
        // been started.
        startActivity(HomeActivity.IntentBuilder.createIntent(this, true).apply {
            putExtra("info_message", 0)
        })

        val overview = results.productOrderOverview
        // The typed getParcelableExtra exists only from API 33. Older versions use the untyped
        // call, and the safe cast turns a missing or mismatched extra into null.
        val range = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("draw_date_range", DrawDateRange::class.java)
        } else intent.getParcelableExtra<Parcelable>("draw_date_range") as? DrawDateRange

        TicketsResultOverviewActivity.Launcher.start(
            this, overview,
            range, null, true, true
        )

        finish()
    }

    override fun bindCameraProvider(savedInstanceState: Bundle?) {
        super.bindCameraProvider(savedInstanceState)
        (binding as ScanTicketBinding).toolbarBinding.toolbar.post {
            if (!isFinishing) (binding as ScanTicketBinding).toolbarBinding.toolbar.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanViewModel.dismissEvent.observe(this) {
            // The login screen replaces this one, because finish() removes the scanner from the
            // stack.
            startActivity(ScanTicketLoginActivity.IntentFactory.createIntent(this, true))
            finish()
        }
    }
}
