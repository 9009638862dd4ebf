/*
 * Hosts the play screen: it reads the chosen draw and ticket count from the launch intent, feeds
 * the account summary's draws and flags into PlayViewModel, and binds both to the layout. When the
 * first draw's sales close is near, it drives a countdown state and shows the closed-draw dialog
 * at the end. The participation button fetches the user, and the view model's
 * ageVerificationRequired value then routes to login, age verification or the order overview. The
 * timer, pending runnable and main-thread handler live in the companion, so they are shared by
 * every instance and must be cleared in onDestroy.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import emergency.Screen

import analytics.AnalyticsEvent

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import com.google.android.material.snackbar.Snackbar

import app.databinding.NavigationToolbarBaseBinding
import app.databinding.PlayFragmentBinding as ActivityPlayBinding

import zentarex.ClosedDrawDialogFragment

import account.AccountSummary as DrawSelectionViewModel

import app.util2.applySchedulers
import app.util2.styleSnackbarText as applyStyle
import app.util2.setOnClickWithTracking as clicks

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import nl.jalsatra.android.user.login.LoginViewModel

import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ticket.CmsTicketDescription
import nl.jalsatra.android.play.overview.OverviewFragment
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.miljoenenspel.R

import org.threeten.bp.ZonedDateTime

import resource.Resource

import subscription.SubscriptionFragment

import helpers.toSecondsFromNow

class PlayActivity : BaseActivity<ActivityPlayBinding>(), FragmentManager.OnBackStackChangedListener, ClosedDrawDialogFragment.ClosedDrawListener {

    val accountSummary: DrawSelectionViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawSelectionViewModel::class.java)
    }

    val playViewModel: PlayViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PlayViewModel::class.java)
    }

    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply { setScreen(Screen.Buy) }
    }

    private val auth0LoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(LoginViewModel::class.java)
    }

    var loginRequested: Boolean = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The result only opens the overview when loginRequested was
     * set by the login branch in onCreate, and the flag is reset first so a later unrelated result
     * is ignored.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (loginRequested) {
            loginRequested = false
            if (result.resultCode == RESULT_OK) {
                showOverview()
            }
        }
    }

    companion object IntentFactory {
        private const val KEY_DRAW_IDENTIFIER = "key_draw_identifier"
        private const val KEY_AMOUNT_OF_TICKETS_SELECTED = "key_amount_of_tickets_selected"
        private const val KEY_CMS_TICKET_DESCRIPTION = "key_cms_ticket_description"

        // Sales close warning shown this many seconds before the draw's sales close
        private const val SALES_CLOSED_WARNING_SECONDS = 300L

        /**
         * Companion state outlives any single activity, so setup cancels the previous timer or
         * runnable before replacing it, to avoid two countdowns running at once.
         */
        var pendingRunnable: Runnable? = null
        var countDownTimer: CountDownTimer? = null
        val mainHandler = Handler(Looper.getMainLooper())

        fun createIntent(
            context: Context,
            fragmentManager: FragmentManager?,
            drawIdentifier: String? = null,
            ticketsSelected: Int? = 1,
        ): Intent {
            // The draw identifier and ticket count are added only when a draw identifier is given;
            // otherwise onCreate falls back to loading draws with a null identifier and a ticket
            // count of 1.
            return Intent(context, PlayActivity::class.java).apply {
                drawIdentifier?.let {
                    putExtra(KEY_DRAW_IDENTIFIER, drawIdentifier)
                    putExtra(KEY_AMOUNT_OF_TICKETS_SELECTED, ticketsSelected)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Pops a shown fragment (overview or subscription) before leaving the activity, so back
        // returns to the coupon first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar((binding.couponContent as NavigationToolbarBaseBinding).toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.lifecycleOwner = this
        // Loads draws for the identifier from the intent, or null when none was passed.
        this.accountSummary.loadDraws(intent.getStringExtra(KEY_DRAW_IDENTIFIER))
        binding.setAccountSummary(this.accountSummary)
        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(this, { messages ->
            emergencyViewModel.showMessages(messages, this)
        })

        // API 33 and later use the typed getParcelableExtra; older versions read an untyped
        // Parcelable and cast it, giving null if the extra is missing or of another type.
        val description =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    KEY_CMS_TICKET_DESCRIPTION,
                    CmsTicketDescription::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(KEY_CMS_TICKET_DESCRIPTION) as? CmsTicketDescription
            }
        // Only on first creation, so recreating the activity does not feed the ticket description
        // to the view model again; the empty Success list is passed along with it.
        if (description != null && savedInstanceState == null) {
            val model = playViewModel
            model.disposables += Single.just(Resource.Success(emptyList<Any>()))
                .applySchedulers()
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onSuccess = { model.onTicketsLoaded(description, it) },
                )
        }

        binding.setViewModel(playViewModel)
        val amountTicketsSelected = intent.getIntExtra(KEY_AMOUNT_OF_TICKETS_SELECTED, 1)
        // Defaults to 1 when the intent has no ticket count.
        playViewModel.drawCount.postValue(amountTicketsSelected)
        playViewModel.unsubscribedFromDraws.postValue(false)
        accountSummary.draws.observe(this, { draws ->
            playViewModel.draws.value = draws
        })
        // Selecting tickets resets the ticket count to 1, while fixed draws use the view model's
        // fixed count instead.
        accountSummary.ticketsSelected.observe(this, { ticketsSelected ->
            if (ticketsSelected == true) {
                playViewModel.ticketCount.value = 1
            }
        })
        accountSummary.fixedDraws.observe(this, { fixedDraws ->
            if (fixedDraws == true) {
                playViewModel.ticketCount.value = playViewModel.fixedTicketCount
            }
        })
        accountSummary.subscribed.observe(this, { isSubscribed ->
            playViewModel.subscribed.postValue(isSubscribed)
        })
        // Only the first draw is scheduled, and only while its sales have not yet closed.
        playViewModel.draws.observe(this) { draws ->
            val currentDraw = draws.firstOrNull()
            if (currentDraw != null && currentDraw.salesCloseDateTime >= ZonedDateTime.now()) {
                setup(
                    currentDraw = currentDraw,
                )
            }
        }
        binding.couponLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Runs once: it removes itself on the first layout change, then pads the bottom of
                // the scroll view by the coupon layout's height.
                view.removeOnLayoutChangeListener(this)
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    view.height,
                )
            }
        })
        binding.button.clicks({
            playViewModel.trackEvent(
                AnalyticsEvent.Click(1, getString(R.string.play_check_participation)),
            )
            val model = playViewModel
            // The user request's success and failure are handed to the view model's handlers; the
            // subscription is added to its disposables.
            model.disposables += model.userRepository.fetchUser().subscribeBy(
                onError = { model.onUserLoadFailed(it) },
                onSuccess = { model.onUserLoaded(it) },
            )
        }, trackingViewModel)

        playViewModel.ageVerificationRequired.observe(this) { isAgeVerificationRequired ->
            when {
                // Not logged in: opens the wrapper activity with type 4 and a header naming the
                // product, and marks the request so a successful result opens the overview. A
                // logged-in user goes to the overview when no verification is needed, to
                // VerifyAgeActivity when it is, and nowhere when the value is null.
                !playViewModel.userRepository.isLoggedIn() -> {
                    loginRequested = true
                    val intent = FragmentWrapperActivity.IntentFactory.createIntent(
                        context = this,
                        type = 4,
                        message = getString(
                            R.string.login_header_text,
                            playViewModel.productName
                        ),
                    )
                    loginLauncher.launch(intent)
                }
                playViewModel.userRepository.isLoggedIn() && isAgeVerificationRequired == false -> {
                    showOverview()
                }
                playViewModel.userRepository.isLoggedIn() -> {
                    if (isAgeVerificationRequired == true) {
                        startActivity(VerifyAgeActivity.Launcher.createIntent(this, true))
                    }
                }
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    // Counts down during the warning period before sales close, or waits until that period starts
    private fun setup(currentDraw: MsDraw) {
        val millisTillWarning =
            (currentDraw.salesCloseDateTime.toEpochSecond().toSecondsFromNow() - SALES_CLOSED_WARNING_SECONDS) * 1000L

        if (millisTillWarning <= 0) {
            val milisTillSalesClose = 1000 * SALES_CLOSED_WARNING_SECONDS + millisTillWarning
            if (milisTillSalesClose < 0) {
                accountSummary.loadDraws()
            } else {
                countDownTimer?.cancel()
                // Ticks every second, publishing the whole seconds left as TimeBeforeSalesCloses;
                // on finish it switches to ResultOfDraws, reloads the draws and shows the
                // closed-draw dialog.
                countDownTimer = object : CountDownTimer(milisTillSalesClose, 1000) {
                    override fun onFinish() {
                        playViewModel.setState(PlayViewModel.State.ResultOfDraws)
                        accountSummary.loadDraws()
                        ClosedDrawDialogFragment().show(supportFragmentManager, null)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        playViewModel.setState(
                            PlayViewModel.State.TimeBeforeSalesCloses(
                                millisUntilFinished / 1000
                            )
                        )
                    }
                }.start()
            }
        } else {
            if (pendingRunnable != null) {
                mainHandler.removeCallbacks(pendingRunnable!!)
            }
            // Re-entering setup after the delay recomputes the times, which then land in the
            // countdown branch.
            pendingRunnable = Runnable {
                setup(currentDraw)
            }
            mainHandler.postDelayed(pendingRunnable!!, millisTillWarning)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
        // Timer and runnable are shared companion state, so they are stopped here or they would
        // still call back into this destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's up arrow behaves the same as the back button.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        updateEmptyState()
    }

    override val layoutId = R.layout.activity_play

    private fun updateEmptyState() {
        // The play screen view is tracked only when no fragment is stacked on top of it, on resume
        // and on every back-stack change.
        if (supportFragmentManager.backStackEntryCount == 0) {
            playViewModel.trackScreenView(AnalyticsEvent.ScreenView.Play)
        }
    }

    override fun onBackStackChanged() {
        updateEmptyState()
    }

    /**
     * Called by ClosedDrawDialogFragment through ClosedDrawListener; it reloads the draws.
     */
    override fun onRefreshRequested() {
        accountSummary.loadDraws()
    }

    fun showOverview() {
        val draws = accountSummary.draws.value
        // Needs at least one loaded draw; otherwise only a styled snackbar is shown.
        if (draws?.isNotEmpty() == true) {
            val fragment: Fragment
            if (accountSummary.subscribed.value == true) {
                val transactionId = playViewModel.sessionId
                // The subscription fragment gets the draw count, or 0 if none is set, and the view
                // model's session id as the transaction id.
                val ticketAmount = playViewModel.drawCount.value ?: 0
                fragment = SubscriptionFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ticket_amount", ticketAmount)
                        putString("transaction_id", transactionId)
                    }
                }
            } else {
                // Copied into an ArrayList because putParcelableArrayList takes that type.
                val drawsArrayList = ArrayList<MsDraw>()
                drawsArrayList.addAll(draws)
                // Each non-null-asserted view model value must already be set here, or building
                // the order throws; only the voucher code may be null.
                val order = ProductOrder(
                    playViewModel.ticketCount.value!!,
                    playViewModel.draws.value!!,
                    playViewModel.drawCount.value!!,
                    playViewModel.totalAmount.value!!,
                    playViewModel.voucherCode.value,
                )
                fragment = OverviewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("order", order)
                        putParcelableArrayList("draws", drawsArrayList)
                        putLong("sales_closed_warning_seconds", SALES_CLOSED_WARNING_SECONDS)
                    }
                }
            }
            // Added on top of the coupon and pushed onto the back stack, so back or up removes it
            // and onBackStackChanged fires.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_holder, fragment)
                .addToBackStack("overview")
                .commit()
        } else {
            val noProductError = Snackbar.make(binding.couponLayout, R.string.error_no_draw_present, Snackbar.LENGTH_LONG)
            noProductError.applyStyle()
            noProductError.show()
        }
    }
}
