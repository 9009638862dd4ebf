/*
 * Runs the home screen on top of BaseHomeActivity: it routes incoming deep links, handles the
 * my-tickets tab itself and links anonymous tickets to the account after login. onExternalIntent
 * compares the intent's URI with string resources and acts on the first branch that matches, and
 * createIntent builds the launch intent. In onCreate a login observer is registered only when the
 * app feature is not disabled, and that observer is the only place that uses
 * ProductOrdersViewModel.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainBinding
import app.tickets.TicketListFragment
import com.adjust.sdk.Adjust
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.result.DrawResultActivity
import nl.jalsatra.miljoenenspel.R

class HomeActivity : BaseHomeActivity() {

    /**
     * Created on first access through the app component's factory and scoped to this activity, so
     * it is only built once a login change reaches the observer in onCreate.
     */
    private val productOrdersViewModel: ProductOrdersViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[ProductOrdersViewModel::class.java]
    }

    override fun onExternalIntent(intent: Intent) {
        // Only the account check uses the path; the other branches compare prefixes of the full
        // URI string, and a null URI matches none of them.
        val intentUrl = intent.data?.path

        if (intentUrl != null && intentUrl.contains(getString(R.string.accountPath))) {
            Adjust.appWillOpenUrl(intent.data, this@HomeActivity)
            // With the data cleared, a later pass over the same intent matches no branch, so each
            // link is handled once.
            intent.data = null
            binding.bottomNavigation.selectedItemId = R.id.navigation_account
        } else if (intent.data?.toString()?.startsWith(getString(R.string.drawResultPath)) == true) {
            Adjust.appWillOpenUrl(intent.data, this@HomeActivity)
            intent.data = null
            val drawResultIntent = Intent(this@HomeActivity, DrawResultActivity::class.java)
            drawResultIntent.putExtra("show_toolbar", false)
            drawResultIntent.putExtra("show_close_button", false)
            startActivity(drawResultIntent)
        } else if (intent.data?.toString()?.startsWith(getString(R.string.buySubscriptionPath)) == true) {
            Adjust.appWillOpenUrl(intent.data, this@HomeActivity)
            // A subscription link is only reported and cleared; no screen is opened here.
            intent.data = null
        } else if (intent.data?.toString()?.startsWith(getString(R.string.buyTicketsPath)) == true) {
            // The URI is kept in a local because intent.data is cleared before UtmData reads it.
            val data = intent.data
            Adjust.appWillOpenUrl(data, this@HomeActivity)
            intent.data = null
            UtmData.storeFromUri(data)
        }
    }

    override fun onNavItemSelected(itemId: Int): Boolean {
        if (itemId == R.id.navigation_my_tickets) {
            // The back stack is cleared first so the new ticket list does not sit on top of
            // screens from another tab.
            clearBackStack()
            showFragment(TicketListFragment())
            return true
        }

        return super.onNavItemSelected(itemId)
    }

    override fun refreshSession() {}

    object IntentBuilder {
        /**
         * Only startTickets varies here: club host is off and flags are 0, so neither flag bit
         * clears it.
         */
        fun createIntent(context: Context, startTickets: Boolean): Intent = HomeActivity.createIntent(context, startTickets, false, 0)
    }

    companion object {
        fun createIntent(context: Context, selectMyTickets: Boolean, withClubHost: Boolean, flags: Int): Intent {
            // Bits 2 and 8 of flags reset selectMyTickets and withClubHost to false
            val myTickets = if ((flags and 2) != 0) false else selectMyTickets
            // Example: flags 10 has both bits set and sends false for both, while flags 4 leaves
            // both arguments as given.
            val clubHost = if ((flags and 8) != 0) false else withClubHost

            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("SelectMyTickets", myTickets)
            // SelectAccount is always false from this builder.
            intent.putExtra("SelectAccount", false)

            if (clubHost) {
                intent.data = Uri.parse(context.getString(R.string.clubHost))
            }
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!homeViewModel.appFeature.disabled) {
            homeViewModel.loginState.observe(this, Observer {
                // Tickets are associated only when the change leaves the user logged in, not on
                // logout.
                if (it == HomeViewModel2.UiState.LoginStateChanged) {
                    if (homeViewModel.sessionService.isLoggedIn()) {
                        productOrdersViewModel.associateAnonymousTickets()
                    }
                }
            })
        }
    }
}
