/*
 * Shows the draw results and ticket list for one product order passed in the launching intent,
 * with an optional date-sorted draw carousel and a calendar picker when a date range with draws is
 * supplied. onCreate reads the extras, hands them to the tickets view model and then wires
 * observers. Each overviewState emission goes through ResultStateUpdater, which sets the status
 * fields on the DrawResultViewModel and rebuilds the adapter's item list. Successful logins and
 * ticket associations trigger a reload. Win-pattern emissions fill the empty-state balls and fire
 * the one-shot scan and draw-result extras.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BindingActivity
import app.bindingutil.setImageResourceOrClear
import calendar.CalendarDialog as CalendarDialogFragment
import calendar.CalendarConfig as CalendarSettings
import app.databinding.TicketsOverviewBinding
import app.calendar.CalendarViewModel
import app.pelletec.DrawResultFragment
import format.Formats
import nl.jalsatra.android.core.api.productorder.my.StlWinnings
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate
import app.ticketresult.CarouselAdapter as DrawNavigationAdapter
import ticketresult.DrawNavigationClickHandler
import app.ticketresult.DrawResultViewModel2 as DrawResultViewModel
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import ticketresult.LoginFlowListener
import app.ticketresult.OpenUrlFlowListener
import app.ticketresult.TicketsResultOverviewAdapter
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util2.setOnClickWithTracking

/**
 * The view models are created lazily through activity-scoped providers, so the first access in
 * onCreate creates them and a recreated activity gets the same instances back.
 */
class TicketsResultOverviewActivity : BindingActivity<TicketsOverviewBinding>() {

    companion object Launcher {
        fun bindingOf(activity: TicketsResultOverviewActivity) = activity.binding

        @Suppress("LongParameterList")
        fun start(
            context: Context,
            productOrderOverview: MJSProductOrderOverview,
            range: DrawDateRange?,
            checkResults: ArrayList<String>?,
            isModal: Boolean = false,
            fromScan: Boolean = false,
            triggerDrawResult: Boolean = false,
        ) {
            // The overview extra is always written, and onCreate depends on that. The modal, scan
            // and draw-result flags are always written too. The range is written only when it is
            // non-null, and checkResults only when it has at least one entry, so an empty list
            // reaches onCreate as null.
            val intent = Intent(context, TicketsResultOverviewActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ORDER_OVERVIEW, productOrderOverview)
                putExtra(KEY_IS_MODAL, isModal)
                range?.let { putExtra(KEY_DRAW_DATE_RANGE, it) }
                // `isEmpty() == false` is true only for a non-null list with items; both null and
                // an empty list skip the extra.
                if (checkResults?.isEmpty() == false) {
                    putExtra(KEY_CHECK_RESULTS, checkResults)
                }
                putExtra(KEY_FROM_SCAN, fromScan)
                putExtra(KEY_TRIGGER_DRAW_RESULT, triggerDrawResult)
            }
            context.startActivity(intent)
        }

        private const val KEY_PRODUCT_ORDER_OVERVIEW = "key_product_order_overview"
        private const val KEY_CHECK_RESULTS = "key_check_results"
        private const val KEY_DRAW_DATE_RANGE = "key_draw_date_range"
        private const val KEY_IS_MODAL = "key_is_modal"
        /**
         * These two keys are internal because they are read and then removed inside the
         * win-pattern observer, which makes each of them act once per intent.
         */
        internal const val KEY_FROM_SCAN = "key_from_scan"
        internal const val KEY_TRIGGER_DRAW_RESULT = "key_trigger_draw_result"
    }

    private val screenTrackingViewModel by lazy(TrackingViewModelProvider())

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires.
     * Only RESULT_OK reloads data, so a cancelled login flow leaves the current list as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ticketsViewModel.reloadData()
            }
        }

    /**
     * Public because CalendarOpener, ResultStateUpdater and notifyRefresh reach it through the
     * activity reference.
     */
    val ticketsViewModel: TicketsResultOverviewViewModel by lazy(TicketsResultViewModelProvider())
    private val productOrdersViewModel: ProductOrdersViewModel by lazy(ProductOrdersViewModelProvider())

    private val calendarViewModel: CalendarViewModel by lazy(CalendarViewModelProvider())

    /**
     * Maps ball positions 1 to 6 to drawables for the empty-state row. A position with no entry
     * would give null, which setImageResourceOrClear receives.
     */
    private val ballColors = mapOf(
        1 to R.drawable.img_spin_ball_yellow,
        2 to R.drawable.img_spin_ball_brown,
        3 to R.drawable.img_spin_ball_orange,
        4 to R.drawable.img_spin_ball_pink,
        5 to R.drawable.img_spin_ball_blue_light,
        6 to R.drawable.img_spin_ball_blue_dark,
    )

    override val layoutId = R.layout.activity_tickets_result_overview

    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkVersion = Build.VERSION.SDK_INT

        // Read before super.onCreate. The `!!` makes a missing extra, or one of the wrong type,
        // throw at once; start always supplies it. API 33 and above use the typed getter, older
        // versions use the deprecated one with a safe cast.
        val overview = (
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_PRODUCT_ORDER_OVERVIEW, MJSProductOrderOverview::class.java)
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(KEY_PRODUCT_ORDER_OVERVIEW) as? MJSProductOrderOverview)
            }
            )!!
        // The theme must be set before super.onCreate so the inflated layout picks it up.
        setTheme(R.style.AppTheme_GameType_Overview)
        super.onCreate(savedInstanceState)

        // backwards compatible
        val range = if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_DRAW_DATE_RANGE, DrawDateRange::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>(KEY_DRAW_DATE_RANGE) as? DrawDateRange)
        }
        val checkResults = intent.getStringArrayListExtra(KEY_CHECK_RESULTS)

        val isModal = intent.getBooleanExtra(KEY_IS_MODAL, false)
        binding.setHasTickets(isModal)

        setSupportActionBar(binding.toolbar)
        // The action bar is hidden, but the toolbar's navigation click still finishes the
        // activity.
        supportActionBar?.hide()

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.productOrdersViewModel = productOrdersViewModel

        // Built with the possibly null range; ResultStateUpdater only writes date and status
        // messages when this range is non-null.
        val orderState = DrawResultViewModel(this, range, productOrdersViewModel.config)

        binding.ordersState = orderState

        // Draws are sorted ascending by primary draw date. The list is null when either the range
        // or its draws are missing.
        val calendarDrawList = if (range != null && range.draws != null) {
            range.draws!!.sortedWith(DrawDateComparator())
        } else {
            null
        }

        // The carousel, the calendar button and the showDrawDetails call all need a range with at
        // least one draw. If the range is present but its draw list is empty, none of them happen
        // here.
        if (range != null) {
            if (!calendarDrawList.isNullOrEmpty()) {
                val vm = ticketsViewModel

                vm.showDrawDetails(
                    overview,
                    isModal,
                    range,
                    this,
                    calendarDrawList,
                )

                binding.ticketsViewModel = vm

                with(binding.carouselFrame) {
                    visibility = if (calendarDrawList.isEmpty()) View.GONE else View.VISIBLE
                    setLongPressListener {}

                    val adapter =
                        DrawNavigationAdapter(calendarDrawList, R.style.CarouselDateViewStyle, DrawNavigationClickHandler(this@TicketsResultOverviewActivity))
                    binding.recyclerView.adapter = adapter

                    val recyclerView = binding.recyclerView
                    recyclerView.layoutManager = CarouselLayoutManager()

                    // Selects and scrolls to the draw whose identifier matches the order's draw.
                    // If nothing matches, the selection is left unchanged; if several match, the
                    // last one wins.
                    calendarDrawList.forEachIndexed { index, draw ->
                        if (draw.primaryDraw.identifier == overview.draw.identifier) {
                            ticketsViewModel.drawSelection.value = draw.primaryDraw
                            recyclerView.scrollToPosition(index)
                        }
                    }

                    recyclerView.setItemSelectListener(
                        DrawCarouselListener(
                            calendarDrawList,
                            this@TicketsResultOverviewActivity,
                        ),
                    )
                }

                // Each tap opens the calendar over the same sorted list, starting at the currently
                // selected draw.
                binding.btnDrawHistory.setOnClickWithTracking(
                    CalendarOpener(calendarDrawList, this),
                    trackingViewModel,
                )
            }
        } else {
            // Without a range, showDrawDetails gets null for both the range and the draw list.
            val ticketsViewModel = this.ticketsViewModel

            ticketsViewModel
                .showDrawDetails(
                    overview,
                    isModal,
                    range,
                    this,
                    calendarDrawList,
                )

            binding.ticketsViewModel = ticketsViewModel
        }

        // Local copies are captured by the adapter listeners and the observers below.
        val productOrdersViewModel = this.productOrdersViewModel
        val ticketsViewModel = this.ticketsViewModel
        val manager = supportFragmentManager
        // The adapter gets the optional range and checkResults ids unchanged from the intent.
        val overviewAdapter =
            TicketsResultOverviewAdapter(
                productOrdersViewModel.config,
                this,
                ticketsViewModel,
                productOrdersViewModel,
                range,
                checkResults,
                manager,
                DefaultClickCallback(),
                object : LoginFlowListener {
                    // Login goes through resultLauncher, so only a completed login reloads the
                    // data.
                    override fun onLoginRequired(intent: Intent) {
                        resultLauncher.launch(intent)
                    }
                },
                object : OpenUrlFlowListener {
                    override fun openUrl(url: String) {
                        // The URL is passed on with a one-time token request instead of being
                        // opened directly.
                        ticketsViewModel.requestOneTimeToken(this@TicketsResultOverviewActivity, url, true, true)
                    }
                },
            )

        binding.apply {
            val lm = LinearLayoutManager(root.context)
            ticketOverviewList.layoutManager = lm
            ticketOverviewList.setHasFixedSize(false)
            ticketOverviewList.adapter = overviewAdapter
            // With no item animator, each list resubmitted by ResultStateUpdater appears without
            // change animations.
            ticketOverviewList.itemAnimator = null
        }

        // The updater is invoked on every overviewState emission and is the only place the
        // adapter's list is submitted.
        val resultStateUpdater = ResultStateUpdater(orderState, overviewAdapter, this)
        ticketsViewModel
            .overviewState
            .observe(this) { pair ->
                resultStateUpdater(pair)
            }

        // Any association message, whatever its content, reloads the overview.
        productOrdersViewModel
            .associationMessage
            .observe(this) {
                ticketsViewModel.reloadData()
            }

        // Only a true login event associates anonymous tickets; false events are ignored.
        ticketsViewModel
            .loggedInEvents
            .observe(this) { loggedIn ->
                if (loggedIn) {
                    productOrdersViewModel.associateAnonymousTickets()
                }
            }

        // Attaches the observer only if none is attached yet, so one update opens one fragment
        // transaction.
        if (ticketsViewModel.overviewUpdates.hasObservers().not()) {
            ticketsViewModel
                .overviewUpdates
                .observe(this) { currentOverview ->
                    if (currentOverview != null) {
                        // The `!!` requires the win pattern to hold a value whenever a non-null
                        // overview update arrives.
                        val winPattern = ticketsViewModel.winPatternLiveData.value!!
                        val numberRows: List<SelectedNumberRow> = currentOverview.tickets.map { ticket ->
                            val splitNumbers = ticket.ticketNumber.replace(" ", "").toCharArray().map { it.toString() }
                            SelectedNumberRow(splitNumbers).apply { updateEnabledStates(winPattern) }
                        }
                        // The result fragment replaces the holder's content and goes on the back
                        // stack under "overview", so pressing back returns to this list.
                        supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_holder, DrawResultFragment.newInstance(ArrayList(numberRows), currentOverview.draw))
                            .addToBackStack("overview")
                            .commit()
                    }
                }
        }

        // The empty container is visible only when the empty state is true and the pattern has
        // exactly six numbers. Every other case hides it.
        ticketsViewModel
            .winPatternLiveData
            .observe(this) { row ->
                if (ticketsViewModel.emptyState.value == true) {
                    // Only set bottom container view visible if the actual win pattern is filled in
                    if (row.currentNumbers.size == 6) {
                        binding.emptyContainer.visibility = View.VISIBLE

                        binding.emptyStateBinding.apply {
                            overviewBallBg1.setImageResourceOrClear(ballColors[1])
                            overviewBallBg2.setImageResourceOrClear(ballColors[2])
                            overviewBallBg3.setImageResourceOrClear(ballColors[3])
                            overviewBallBg4.setImageResourceOrClear(ballColors[4])
                            overviewBallBg5.setImageResourceOrClear(ballColors[5])
                            overviewBallBg6.setImageResourceOrClear(ballColors[6])
                            overviewBallText1.text = row.currentNumbers[0]
                            overviewBallText2.text = row.currentNumbers[1]
                            overviewBallText3.text = row.currentNumbers[2]
                            overviewBallText4.text = row.currentNumbers[3]
                            overviewBallText5.text = row.currentNumbers[4]
                            overviewBallText6.text = row.currentNumbers[5]
                        }
                    } else {
                        binding.emptyContainer.visibility = View.GONE
                    }
                } else {
                    binding.emptyContainer.visibility = View.GONE
                }

                // The extras are checked inside this observer, so they act only after the first
                // win-pattern value arrives.
                val fromScan = intent.getBooleanExtra(KEY_FROM_SCAN, false)

                if (fromScan) {
                    // Removing the extra makes the scan result show once per intent.
                    intent.removeExtra(KEY_FROM_SCAN)
                    binding.root.postDelayed({ ticketsViewModel.showScanResult(overview) }, 300L)
                }

                // Both one-shot actions can fire on the same emission. The draw result is posted
                // after 50 ms and the scan result after 300 ms, so the draw result runs first.
                if (intent.getBooleanExtra(KEY_TRIGGER_DRAW_RESULT, false)) {
                    intent.removeExtra(KEY_TRIGGER_DRAW_RESULT)
                    binding.root.postDelayed({ ticketsViewModel.showDrawResult(overview) }, 50L)
                }
            }
        // Applies the binding variables set above at once rather than on the next frame.
        binding.executePendingBindings()
    }

    /** Shows the list again as it now is (after a result check marked the tickets checked). */
    fun notifyRefresh() = ticketsViewModel.refreshOverview(ticketsViewModel.overviewLiveData.value)

    class DefaultClickCallback

    /**
     * compareValues puts a null drawDateTime before any date, so undated draws lead the carousel.
     */
    class DrawDateComparator : Comparator<DrawNavigationData> {
        override fun compare(a: DrawNavigationData, b: DrawNavigationData): Int = compareValues(a.primaryDraw.drawDateTime, b.primaryDraw.drawDateTime)
    }

    /**
     * A function object used as the tracked click handler for the draw-history button.
     */
    class CalendarOpener(
        private val list: List<DrawNavigationData>,
        private val activity: TicketsResultOverviewActivity,
    ) : () -> Unit {
        override fun invoke() {
            val draw = activity.ticketsViewModel.drawSelection.value
            // Falls back to today when no draw is selected or the selected draw has no date.
            val date = draw?.drawDateTime?.toLocalDate() ?: LocalDate.now()
            val result = CalendarDialogFragment(
                R.style.CalenderStyle,
                CalendarSettings(date),
                DrawDateRange(list.toList(), null),
                ScrollToSelectedDraw(list, activity),
                true,
            )
            result.show(activity.supportFragmentManager, "calendar")
        }
    }

    /**
     * Each provider fetches its view model from the app component's factory, scoped to this
     * activity.
     */
    private inner class TicketsResultViewModelProvider : () -> TicketsResultOverviewViewModel {
        override fun invoke() = ViewModelProvider(this@TicketsResultOverviewActivity, appComponent().viewModelFactory()).get(TicketsResultOverviewViewModel::class.java)
    }

    private inner class ProductOrdersViewModelProvider : () -> ProductOrdersViewModel {
        override fun invoke() = ViewModelProvider(this@TicketsResultOverviewActivity, appComponent().viewModelFactory()).get(ProductOrdersViewModel::class.java)
    }

    private inner class CalendarViewModelProvider : () -> CalendarViewModel {
        override fun invoke() = ViewModelProvider(this@TicketsResultOverviewActivity, appComponent().viewModelFactory()).get(CalendarViewModel::class.java)
    }

    /**
     * Turns an overview/checked pair into status fields on orderState and a fresh list of adapter
     * items.
     */
    class ResultStateUpdater(
        private val orderState: DrawResultViewModel,
        private val adapter: TicketsResultOverviewAdapter,
        private val activity: TicketsResultOverviewActivity,
    ) : (Pair<MJSProductOrderOverview?, Boolean?>) -> Unit {
        override fun invoke(pair: Pair<MJSProductOrderOverview?, Boolean?>) {
            val overview = pair.first
            val publishedChecked = pair.second
            // If either half of the pair is null, nothing changes: no status update and no list
            // submission.
            if (overview != null && publishedChecked != null) {
                val draw = overview.draw
                // A draw still open for sales never shows results, even when publishedChecked is
                // true.
                val showResult = if (draw.isOpenForSales) false else publishedChecked
                val tickets = overview.tickets
                if (showResult) {
                    val published = draw.isPublished
                    val range = orderState.range
                    val context = orderState.context
                    if (range != null) {
                        orderState.dateMessageVisible.value = !published
                        if (draw.isPublished && tickets.isEmpty()) {
                            orderState.dateMessageVisible.value = false
                        } else if (draw.isPublished) {
                            // Null winnings count as zero, so a published draw where no ticket has
                            // regular winnings gets the no-prize text.
                            if (tickets.sumOf { it.winnings?.regularWinnings ?: 0L } == 0L) {
                                orderState.statusMessage.value = "Jammer, geen prijs"
                            }
                        } else if (!draw.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) && !draw.isStoreClosedForSales || draw.isDelayed) {
                            if (draw.isDelayed) {
                                orderState.statusMessage.value = context.getString(R.string.draw_delayed)
                            } else {
                                orderState.statusMessage.value = context.getString(R.string.draw_not_published_yet)
                            }
                        } else {
                            // Requires expectedPublishedDateTime to be non-null in this branch,
                            // because of the `!!`.
                            orderState.statusMessage.value = context.getString(
                                R.string.draw_at_time,
                                draw.expectedPublishedDateTime!!.toLocalTime().toString(),
                            )
                        }
                    }

                    // Totals are shown only for a published draw with at least one ticket. In that
                    // case, winnings are taken from the overview as a whole rather than summed per
                    // ticket.
                    val hasResult = published && tickets.isNotEmpty()
                    if (hasResult) {
                        val winnings = overview.winnings
                        val totalAmount =
                            if (winnings != null) {
                                StlWinnings(
                                    winnings.regularWinnings,
                                    0L,
                                    winnings.regularWinnings,
                                    hasWon = winnings.regularWinnings != 0L,
                                )
                                    .totalAmount ?: 0L
                            } else {
                                0L
                            }
                        orderState.totalAmount.value = totalAmount
                        orderState.totalLabel.value = context.getString(R.string.result_total)
                        orderState.detailMessage.value =
                            if (totalAmount > 0L) {
                                // The amount is divided by 100.0 before formatting, e.g. 1250
                                // becomes 12.5.
                                context.getString(
                                    R.string.ticket_result_detail_winnings,
                                    Formats.formatAmount(totalAmount / 100.0, false, true),
                                )
                            } else {
                                context.getString(R.string.ticket_result_detail_no_winnings)
                            }
                    }
                    // hasWinnings means a result exists, not that the amount is above zero; a
                    // published draw with tickets and no prize still sets it true.
                    orderState.hasWinnings.value = hasResult
                } else {
                    orderState.hasWinnings.value = false
                }

                // A login state with no value yet is treated as logged out.
                val loggedIn = activity.ticketsViewModel.loggedInState.value ?: false
                val itemsList = ArrayList<Any>()
                val hasTickets = tickets.isNotEmpty()
                if (!loggedIn) {
                    // Logged-out users always get this header first, whether or not tickets exist.
                    itemsList.add(TicketsResultOverviewAdapter.LoggedOut(draw, hasTickets))
                }
                // Logged out: the body is added only when there are tickets. Logged in: it is
                // always added, so an empty order shows the no-tickets item.
                if (if (!loggedIn) hasTickets else true) {
                    if (tickets.isEmpty()) {
                        if (draw.isPublished) {
                            itemsList.add(TicketsResultOverviewAdapter.NoTicketsPlayed(overview))
                        } else {
                            itemsList.add(TicketsResultOverviewAdapter.NoTicketsYet(overview))
                        }
                    } else if (draw.isPublished) {
                        // Checked results list each ticket as checked. Unchecked results list the
                        // tickets followed by one check-result item at the end.
                        if (publishedChecked) {
                            tickets.forEach { itemsList.add(TicketsResultOverviewAdapter.TicketPublishedChecked(overview, it)) }
                        } else {
                            tickets.forEach { itemsList.add(TicketsResultOverviewAdapter.HasTickets(overview, it)) }
                            itemsList.add(TicketsResultOverviewAdapter.CheckDrawResult(overview))
                        }
                    } else if (overview.isSubscriptionPreOrder()) {
                        itemsList.add(TicketsResultOverviewAdapter.NoTicketsYet(overview))
                    } else {
                        // Tickets are handled one by one, so each subscription pre-ticket adds its
                        // own not-yet item among the regular ticket items.
                        for (ticket in tickets) {
                            if (ticket.channel == ChannelType.SUBSCRIPTION && ticket.isSubscriptionPreTicket) {
                                itemsList.add(TicketsResultOverviewAdapter.NoTicketsYet(overview))
                            } else {
                                itemsList.add(TicketsResultOverviewAdapter.HasTickets(overview, ticket))
                            }
                        }
                    }
                }
                // Replaces the whole item list and then requests a new layout pass for the empty
                // container.
                adapter.submitList(itemsList)
                activity.binding.emptyContainer.requestLayout()
            }
        }
    }

    /**
     * Same activity-scoped factory lookup as the other providers, here for the screen tracking
     * view model.
     */
    private inner class TrackingViewModelProvider : () -> TrackingViewModel {
        override fun invoke() = ViewModelProvider(this@TicketsResultOverviewActivity, appComponent().viewModelFactory()).get(TrackingViewModel::class.java)
    }
}
