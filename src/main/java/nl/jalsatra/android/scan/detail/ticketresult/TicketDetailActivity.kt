/*
 * Shows the result of a scanned product order. It reads the order from the intent, binds order
 * info, a disclaimer, an animated prize counter and a footer, and wires their events together.
 * Each index the footer publishes runs PrizeResultHandler, which fills the disclaimer and rolls
 * the prize digits. Digit views report back through onDigitUpdate, and the footer's finishEvent
 * snaps all digits to their final values. Other footer events start a new scan through login or
 * permission screens, or close the screen, and the disclaimer's ticketEvent opens the claim sheet.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.databinding.TicketDetailBinding4
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.miljoenenspel.R
import app.draw2.PrizeViewModel
import app.util.AnalyticsService
import app.product.viewmodel.ProductOrderOverviewViewModel
import app.ui.listeners.DigitObserver
import ui.GoldGradientDrawable

class TicketDetailActivity : BaseBindingActivity<TicketDetailBinding4>(),
    DigitObserver {

    override val layoutId: Int get() = R.layout.activity_ticket_detail

    /**
     * The first access creates the lazily built TicketDetailViewModel.
     */
    val viewModel get() = ticketDetailViewModel

    /**
     * Called by every digit view that has this activity as an observer. Before prizeViewModel is
     * bound, the safe call does nothing.
     */
    override fun onDigitUpdate() {
        binding.prizeViewModel?.advanceDigit()
    }

    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startActivity(ScanTicketActivity.Navigator.createIntent(this))
    }

    private val ticketDetailViewModel: TicketDetailViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(TicketDetailViewModel::class.java)
    }

    private val reviewViewModel: ReviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(ReviewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order extra is required: the !! throws if it is missing, or before API 33 if it
        // holds another type.
        val productOrderOverview = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_PRODUCT_ORDER_OVERVIEW, MJSProductOrderOverview::class.java)!!
        else
            (intent.getParcelableExtra<Parcelable>(EXTRA_PRODUCT_ORDER_OVERVIEW) as? MJSProductOrderOverview)!!

        // setTheme runs before super.onCreate so the theme applies to views created from there on.
        setTheme(R.style.AppTheme_GameType_Detail)

        super.onCreate(savedInstanceState)

        val tickets = productOrderOverview.tickets
        val ticketList = tickets.toList()
        val showDrawButton = intent.getBooleanExtra(KEY_HANDLE_RESULT, true)
        // Defaults to false. When true, the disclaimer receives the flag and the review flow is
        // prepared and started at the end of onCreate.
        val showReviewAfterViewResult = intent.getBooleanExtra(KEY_IS_MODAL, false)

        val drawDateRange: DrawDateRange? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(KEY_DRAW_DATE_RANGE, DrawDateRange::class.java)
        else
            intent.getParcelableExtra<Parcelable>(KEY_DRAW_DATE_RANGE) as? DrawDateRange

        val checkResults = intent.getStringArrayListExtra(KEY_CHECK_RESULTS)
        // Defaults to 0 and is handed to the footer as its initial ticket index.
        val startIndex = intent.getIntExtra(TICKET_INDEX, 0)

        setSupportActionBar(binding.iconRow.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // The navigation icon closes the screen, as does the home item in onOptionsItemSelected.
        binding.iconRow.toolbar.setNavigationOnClickListener {
            finish()
        }

        val toolbarBackground = GoldGradientDrawable(this)

        binding.rootView.background = toolbarBackground

        binding.ticketInfo = ProductOrderOverviewViewModel(productOrderOverview)

        // Shows the review prompt each time visibility turns true.
        reviewViewModel.visibility.observe(this, Observer { isVisible ->
            if (isVisible) {
                reviewViewModel.show(this)
            }
        })

        val disclaimerViewModel = TicketResultDisclaimerViewModel(
            viewModel.config,
            false,
            showReviewAfterViewResult,
            viewModel.analyticsService
        )

        binding.disclaimerViewModel = disclaimerViewModel

        // Array order matters: view i shows character i of PrizeViewModel.formatAmount in both
        // handlers.
        val prizeDigitViews = arrayOf(
            binding.prizeBlock.digit1,
            binding.prizeBlock.digit2,
            binding.prizeBlock.digit3,
            binding.prizeBlock.digit4,
            binding.prizeBlock.digit5,
            binding.prizeBlock.digit6,
            binding.prizeBlock.digit7,
            binding.prizeBlock.digit8,
            binding.prizeBlock.digit9,
            binding.prizeBlock.digit10)

        // Registering here makes onDigitUpdate run whenever a digit view notifies its observers.
        for (digitView in prizeDigitViews) {
            digitView.observers.add(this)
        }

        val prizeViewModel = PrizeViewModel(this, prizeDigitViews)

        val footerViewModel = TicketDetailFooterViewModel(
            this,
            productOrderOverview,
            startIndex,
            viewModel.scanService,
            viewModel.analyticsService,
            viewModel.config)

        // Runs when errorEvent is set, including the null that PrizeResultHandler posts for an
        // unpublished draw. A visible overlay slides right by half the screen width less a twelfth
        // of the logo width; for example, 1080 px and a 240 px logo give 520. The footer is hidden
        // in every case.
        val showHideFooter = Observer<Unit?> {
            val container = binding.overlayLayout
            if (container.visibility == View.VISIBLE) {
                container
                    .animate()
                    .translationX(container.resources.displayMetrics.widthPixels.toFloat() / 2 - binding.logoView.measuredWidth / 12)
            }

            footerViewModel.footerVisible.value = false
        }

        prizeViewModel.errorEvent.observe(this, showHideFooter)

        prizeViewModel.summaryText.observe(this, Observer<String> { announcment ->
            binding.buttonLayout.announceForAccessibility(announcment)
        })

        val prizeResultHandler = PrizeResultHandler(ticketList, productOrderOverview, disclaimerViewModel, prizeViewModel)

        // Every index the footer publishes re-runs the prize reveal for that ticket.
        footerViewModel.currentIndex.observe(this, Observer { prizeResultHandler(it) })

        // This acts only when the emitted order's scanResult is true. Logged-out users get the
        // login screen with its block message. Logged-in users with camera permission go straight
        // to the scanner, and the rest see the rationale screen first.
        footerViewModel.scanAgainEvent.observe(this, Observer { productOrderOverview ->
            if (productOrderOverview.scanResult) {
                if (!viewModel.sessionService.isLoggedIn()) {
                    startActivity(ScanTicketLoginActivity.IntentFactory.createIntent(this, true))
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        ScanTicketActivity.Navigator.createIntent(this).let {
                            startActivity(it)
                        }
                    } else {
                        startActivity(RationaleActivity.IntentFactory.createIntent(this, 1, true))
                    }
                }
            }
        })

        footerViewModel.showOverviewEvent.observe(this, Observer {
            finish()
        })

        val digitResetHandler = DigitResetHandler(prizeViewModel)

        // A finish from the footer skips the remaining roll and shows the final amounts at once.
        footerViewModel.finishEvent.observe(this, Observer<Unit?> { digitResetHandler(Unit) })

        binding.prizeViewModel = prizeViewModel

        binding.footerViewModel = footerViewModel

        viewModel.apply {

            // An unpublished draw keeps the loading state on. A published one records all of the
            // order's barcodes as checked for that draw in the result cache.
            val published = productOrderOverview.draw.isPublished
            isLoading.value = !published

            if (published) {
                val drawIdentifier = productOrderOverview.draw.identifier
                val barcodes = productOrderOverview.getBarcodes()
                resultCacheRepository.markChecked(drawIdentifier, barcodes)
            }

            binding.ticketDetailViewModel = this
        }

        val obvoTiaHandler = ObvoTiaHandler(tickets, this)

        // A ticket emitted by the disclaimer opens the claim sheet for it.
        disclaimerViewModel.ticketEvent.observe(this, Observer { obvoTiaHandler(it) })

        if (showReviewAfterViewResult) {
            reviewViewModel.prepare()
            reviewViewModel.start()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The order is read again here without !!, so a missing extra skips screen tracking instead of
     * throwing. Tracking repeats on every resume.
     */
    override fun onResume() {
        super.onResume()

        val productOrderOverview = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_PRODUCT_ORDER_OVERVIEW, MJSProductOrderOverview::class.java)
        else
            intent.getParcelableExtra<Parcelable>(EXTRA_PRODUCT_ORDER_OVERVIEW) as? MJSProductOrderOverview

        if (productOrderOverview != null) {
            viewModel.trackScreenView(AnalyticsService.Screen.DrawDate(productOrderOverview.draw.drawDateTime))
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_ORDER_OVERVIEW = "product_order_overview"
        private const val KEY_HANDLE_RESULT = "key_handle_result"
        private const val KEY_IS_MODAL = "key_is_modal"
        private const val KEY_DRAW_DATE_RANGE = "key_draw_date_range"
        private const val KEY_CHECK_RESULTS = "key_check_results"
        private const val TICKET_INDEX = "ticket_index"
    }

}
