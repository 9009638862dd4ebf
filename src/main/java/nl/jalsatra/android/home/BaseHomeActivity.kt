/*
 * Hosts the home screen with its bottom navigation bar. Before the base onCreate runs, it checks
 * Google Play Services and the configured minimum app version, then redirects to the upgrade,
 * not-compatible or onboarding screen when needed. When the app feature is enabled, it wires the
 * navigation bar and routes incoming intents to tabs or fragments. It also observes
 * HomeViewModel2's loginState to show the notification rationale or the relogin screen. onResume
 * re-checks the rationale flags, refreshes the session and account, and runs the review check,
 * while subclasses supply external-intent handling and session refresh.
 */
package nl.jalsatra.android.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.adjust.sdk.Adjust
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationBarView
import gameinfo.GameInfoFragment
import d9.enterAnimation
import d9.exitAnimation
import d9.popEnterAnimation
import d9.popExitAnimation
import base.BaseActivity
import base.BaseFragment
import nl.CallbackHolder
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.upgrade.UpgradeActivity
import nl.jalsatra.miljoenenspel.R
import nl.jalsatra.android.user.account.AccountFragment
import app.databinding.MainBinding
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import app.auth0login.Auth0LoginViewModel

abstract class BaseHomeActivity : BaseActivity<MainBinding>() {

    /**
     * Guards showRelogin so the relogin screen starts at most once; a LoginStateChanged emission
     * resets it so a later relogin can show again.
     */
    var reloginShown = false
    override val layoutId: Int = R.layout.activity_home
    private val resultLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Created lazily from the app component's factory; onCreate first touches it before
     * super.onCreate has run.
     */
    val homeViewModel: HomeViewModel2 by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(HomeViewModel2::class.java)
    }

    private val reviewViewModel: ReviewViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(ReviewViewModel::class.java)
    }

    private val authViewModel: Auth0LoginViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(Auth0LoginViewModel::class.java)
    }

    private val navItemListener = NavigationBarView.OnItemSelectedListener { onNavItemSelected(it.itemId) }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Check Google Play Services availability
        when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)) {
            // These non-success results count as usable; only other results lead to
            // NotCompatibleActivity.
            ConnectionResult.SUCCESS,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED,
            ConnectionResult.SERVICE_UPDATING,
            ConnectionResult.SERVICE_MISSING_PERMISSION -> {
                if (!homeViewModel.appFeature.disabled) {
                    // Each version string is split on dots and parsed part by part, e.g. "2.10.1"
                    // becomes [2, 10, 1]; a null versionName falls back to "1.0.0".
                    val localAppVersion = (packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0.0").split(".").map { it.toInt() }
                    val apiMinAppVersion = homeViewModel.appConfig.value.app.minAppVersion.split(".").map { it.toInt() }
                    if (isVersionBelow(localAppVersion, apiMinAppVersion) ||
                                    BehaviorResolver.resolveFlag(GlobalFlag.FORCE_UPGRADE)) {
                        Intent(this, UpgradeActivity::class.java).also {
                            // NEW_TASK together with CLEAR_TASK replaces the whole task, so back
                            // navigation cannot return to this activity.
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            this.startActivity(it)
                        }
                        finish()
                    } else if (!homeViewModel.preferenceService.preferences.getBoolean("onboarding_seen", false)) {
                        // Onboarding opens on top without finishing this activity, so home stays
                        // underneath it.
                        val intent = Intent(this, OnboardingActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                // Google Play Services are not available == NotCompatible!
                Intent(this, NotCompatibleActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this.startActivity(it)
                }
                finish()
            }
        }

        // finish() does not end this method, so the base setup and the binding below still run
        // after a redirect.
        super.onCreate(savedInstanceState)
        binding.homeViewModel = homeViewModel
        if (!homeViewModel.appFeature.disabled) {
            binding.bottomNavigation.setOnItemSelectedListener(navItemListener)
            // The listener is set first so that selecting the home item fires onNavItemSelected
            // and shows HomeFragment as the initial content.
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home)

            // Runs after the default selection, so a deep link that picks a tab overrides home.
            handleIntent(intent)
            homeViewModel.loginState.observe(this, Observer {
                if (it is HomeViewModel2.UiState.ShowNotificationRationale) {
                    val intent = RationaleActivity.IntentFactory.createIntent(this, 2, false)
                    startActivity(intent)
                    // Clearing the value stops LiveData from delivering the rationale again when
                    // an observer re-attaches, for example after recreation.
                    homeViewModel.loginState.value = null
                } else if (it is HomeViewModel2.UiState.LoginStateChanged) {
                    reloginShown = false
                    refreshSession()

                    // Relogin is offered only when the session was lost without a manual logout:
                    // the user is logged out, a stored session exists, and manual_logout is false.
                    if (!homeViewModel.sessionService.isLoggedIn() &&
                            homeViewModel.preferenceService.storedSession() != null &&
                            !homeViewModel.preferenceService.sessionPreferences.getBoolean("manual_logout", false)) {
                        showRelogin(this)
                    }
                } else if(it is HomeViewModel2.UiState.ShowRelogin) {
                    showRelogin(this)
                }
            })

            reviewViewModel.stopReviewObservable.observe(this, Observer {
                if (it) {
                    reviewViewModel.stopReview(this)
                }
            })

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Checks run in order and the first match wins: the my-tickets extra, the account extra, a
     * data URI containing the my-tickets path, one containing the game-info path, and otherwise
     * the subclass. The extra or data is cleared after use, so handling the same intent again does
     * not repeat the navigation.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        // Campaign details are sent for every non-null intent, before any routing.
        homeViewModel.sendCampaignDetails(intent)

        if (intent.hasExtra("SelectMyTickets")
                && intent.getBooleanExtra("SelectMyTickets", false)) {
            intent.removeExtra("SelectMyTickets")
            binding.bottomNavigation.selectedItemId = R.id.navigation_my_tickets
        } else if (intent.hasExtra("SelectAccount")
                && intent.getBooleanExtra("SelectAccount", false)) {
            // The data URI is passed to Adjust before it is cleared.
            Adjust.appWillOpenUrl(intent.data, this)
            intent.data = null
            binding.bottomNavigation.selectedItemId = R.id.navigation_account
        } else if (intent.data?.toString()?.contains(getString(R.string.myTicketsPath)) == true) {
            Adjust.appWillOpenUrl(intent.data, this)
            intent.data = null
            binding.bottomNavigation.selectedItemId = R.id.navigation_my_tickets
        }
        else if (intent.data?.toString()?.contains(getString(R.string.gameInfoPath)) == true) {
            Adjust.appWillOpenUrl(intent.data, this)
            intent.data = null
            // Game info is pushed onto the back stack with animation set 1 rather than switching
            // tabs.
            replaceFragment(GameInfoFragment(), 1)
        } else {
            onExternalIntent(intent)
        }
    }

    /**
     * Home and account pop the back stack first; other ids return false, leaving subclasses to
     * override this for further tabs.
     */
    open fun onNavItemSelected(selectedMenuId: Int): Boolean = when (selectedMenuId) {
        R.id.navigation_home -> {
            clearBackStack()
            showFragment(HomeFragment())
            true
        }
        R.id.navigation_account -> {
            clearBackStack()
            showFragment(AccountFragment())
            true
        }
        else -> false
    }

    /**
     * Compares dotted versions part by part. For example, [1,2] vs [1,2,1] gives true, [1,2] vs
     * [1,2,0] gives false, and [1,3,0] vs [1,2] gives false at the second part.
     */
    private fun isVersionBelow(lhs: List<Int>, rhs: List<Int>): Boolean {
        for (i in lhs.indices) {
            // The minimum version has run out while the prefix is equal, so lhs is equal or newer.
            if (rhs.size == i) {
                return false
            } else if (lhs[i] < rhs[i]) {
                return true
            } else if (lhs[i] > rhs[i]) {
                return false
            }
        }

        // Missing trailing parts of lhs count as zero, so any non-zero extra part of rhs makes lhs
        // lower.
        if (lhs.size < rhs.size) {
            for (index in lhs.size until rhs.size) {
                if (rhs[index] != 0) {
                    return true
                }
            }
        }

        return false
    }

    override fun onResume() {
        super.onResume()

        if (!homeViewModel.appFeature.disabled) {
            val preferences = homeViewModel.preferenceService.preferences
            // The rationale shows once, and only after onboarding has been seen; setting the flag
            // below stops it from recurring on later resumes.
            if (preferences.getBoolean("onboarding_seen", false) && !preferences.getBoolean("notication_rationale_seen", false)) {
                // Reaches the loginState observer registered in onCreate, which opens
                // RationaleActivity.
                homeViewModel.loginState.value = HomeViewModel2.UiState.ShowNotificationRationale
                preferences.edit {
                    putBoolean("notication_rationale_seen", true)
                }
                preferences.edit {
                    putBoolean("notifications_has_migrated_to_braze", true)
                }
            }

            refreshSession()

            reviewViewModel.checkReview()

            // Observers are removed before each observe so that repeated resumes do not stack
            // duplicate observers; the inner loggedIn observer follows the same rule.
            authViewModel.feature.removeObservers(this)
            authViewModel.feature.observe(this, Observer<Feature> {
                if (!it.disabled) {
                    Timber.tag("auth0")
                    Timber.d("Checking state from BaseHomeFragment")
                    authViewModel.loggedIn.removeObservers(this)
                    authViewModel.loggedIn.observe(this, Observer {
                        if (it) {
                            Timber.tag("auth0")
                            Timber.d("Stating user is logged in in BaseHomeFragment, checking")
                            homeViewModel.refreshDeletedAccount()
                        }
                    })
                } else {
                    // With the auth feature disabled, the account is refreshed without waiting for
                    // a logged-in signal.
                    homeViewModel.refreshDeletedAccount()
                }
            })
        }
    }

    /**
     * Replaces the container without adding a back-stack entry.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * Adds a back-stack entry so back returns to the previous fragment; the animation index
     * selects all four transition animations.
     */
    fun replaceFragment(fragment: BaseFragment<*>, animation: Int) {
        CallbackHolder.clear()

        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(enterAnimation(animation), exitAnimation(animation), popEnterAnimation(animation), popExitAnimation(animation))
                .addToBackStack(null)
                .replace(R.id.container, fragment)
                .commit()
    }

    /**
     * Pops the top back-stack entry synchronously, with fragment animations turned off only for
     * the duration of the pop.
     */
    fun clearBackStack() {
        BaseFragment.animationsEnabled = false
        supportFragmentManager.popBackStackImmediate()
        BaseFragment.animationsEnabled = true
    }

    abstract fun onExternalIntent(intent: Intent)

    abstract fun refreshSession()

    companion object{
        // Does nothing while reloginShown is already true.
        fun showRelogin(baseHomeActivity: BaseHomeActivity){
            Timber.d("Showing relogin from Base auth0")
            if(baseHomeActivity.reloginShown == false){
                baseHomeActivity.startActivity(FragmentWrapperActivity.IntentFactory.createIntent(baseHomeActivity, 1))
                baseHomeActivity.reloginShown = true
            }
        }
    }
}
