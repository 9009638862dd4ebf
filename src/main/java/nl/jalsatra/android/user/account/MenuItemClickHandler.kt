/*
 * Handles a tap on one account menu item as a zero-argument callback. Items with sub-items open a
 * sub-menu screen. Otherwise the item's URL is matched against a fixed set of resource strings to
 * pick an in-app screen, a link held by the view model, or a feedback form. Any other URL goes
 * either through the view model's one-time-token request or straight to a browser. Every path
 * reads the host activity from the fragment at tap time, and does nothing if it is missing. Most
 * paths record the item name with trackCategory before navigating.
 */
package nl.jalsatra.android.user.account

import tracking.TrackingScreen
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import android.os.Build
import android.webkit.URLUtil
import app.util2.BrowserLauncher
import com.oblanor.mopinionsdkweb.Oblanor
import kotlin.jvm.internal.Lambda
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.api.account.MenuItem.Authentication
import nl.jalsatra.android.core.api.account.MenuItem.Presentation
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.miljoenenspel.R
import menu.MenuItemBinding
import rp.SubMenuFragment
import sp.MoreFragment
import up.ProfilePhotoFragment
import app.config.ApiKeyProvider
import app.settings.SettingsFragment
import wallet.ui.WalletFragment

/**
 * Holds the tapped item, the account screen and the row binding, and never reassigns them.
 * Repeated taps therefore only behave differently if the view model's links, login state or
 * endpoint change between taps.
 */
class MenuItemClickHandler(
    @JvmField
    val menuItem: MenuItem, @JvmField
    val fragment: AccountFragment, @JvmField
    val binding: MenuItemBinding
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val item = menuItem
        // A null or empty sub-item list falls through to URL handling. One or more sub-items opens
        // the sub-menu and ignores the URL entirely.
        if (!item.subItems.isNullOrEmpty()) {
            // The as? cast yields null when the fragment is detached or hosted by another activity
            // type. In that case the tap does nothing, and no tracking is recorded either.
            val activity = this.fragment.activity as? HomeActivity
            if (activity != null) {
                this.fragment.viewModel.trackCategory(item.name)

                // The sub-menu screen receives the whole item, so it works from the same sub-item
                // list tested above.
                activity.replaceFragment(SubMenuFragment(item), 1)
            }
        } else {
            // Matching is a case-sensitive substring test. A URL containing the settings string
            // anywhere matches, but the same text in different letter case does not.
            val url = item.url
            val context = this.binding.binding.root.context
            // Menu items the app handles itself instead of simply opening their URL
            if (url.contains(
                    context.getString(R.string.menu_item_profile),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_wallet),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_account_id),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_subscription),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_settings),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_more),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_support),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_feedback),
                    false
                ) || url.contains(
                    context.getString(R.string.menu_item_store_locator),
                    false
                )
            ) {
                val context = this.binding.binding.root.context
                // Branches are tested in this order and the first match wins. For example, a URL
                // containing both the profile and wallet strings opens the profile photo screen.
                if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_profile),
                        false
                    )
                ) {
                    val activity = this.fragment.activity as? HomeActivity
                    if (activity != null) {
                        this.fragment.viewModel.trackCategory(item.name)


                        activity.replaceFragment(ProfilePhotoFragment(), 1)
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_wallet),
                        false
                    )
                ) {
                    val activity = this.fragment.activity as? HomeActivity
                    if (activity != null) {
                        this.fragment.viewModel.trackCategory(item.name)


                        activity.replaceFragment(WalletFragment(), 1)
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_subscription),
                        false
                    )
                ) {
                    // The target is the view model's subscriptions link, not item.url. When that
                    // link is null the whole branch is skipped, tracking included.
                    val url = this.fragment.viewModel.mySubscriptionsLink
                    if (url != null) {
                        val activity = this.fragment.activity
                        if (activity != null) {
                            this.fragment.viewModel.trackCategory(item.name)

                            // Required and Optional both go through requestOneTimeToken, with
                            // loginOptional true only for Optional. For example, Optional with
                            // InApp presentation passes (context, link, true, true), while
                            // Required with another presentation passes (context, link, false,
                            // false).
                            if (item.authentication == Authentication.Required
                                || item.authentication == Authentication.Optional
                            ) {
                                val viewModel = this.fragment.viewModel
                                var loginOptional =
                                    item.authentication == Authentication.Optional
                                val inApp = item.presentation == Presentation.InApp
                                viewModel.requestOneTimeToken(
                                    context,
                                    url,
                                    loginOptional,
                                    inApp
                                )
                            } else if (URLUtil.isNetworkUrl(url)) {
                                // Reached only for any other authentication value whose link is an
                                // http or https URL. Links with other schemes are dropped without
                                // any feedback.
                                BrowserLauncher.open(
                                    activity, url, item.presentation == Presentation.InApp
                                )
                            }
                        }
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_settings),
                        false
                    )
                ) {
                    val activity = this.fragment.activity as? HomeActivity
                    if (activity != null) {
                        this.fragment.viewModel.trackCategory(item.name)


                        activity.replaceFragment(SettingsFragment(), 1)
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_more),
                        false
                    )
                ) {
                    val activity = this.fragment.activity as? HomeActivity
                    if (activity != null) {
                        this.fragment.viewModel.trackCategory(item.name)


                        activity.replaceFragment(MoreFragment(), 1)
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_support),
                        false
                    )
                ) {
                    val activity = this.fragment.activity
                    if (activity != null) {
                        this.fragment.viewModel.trackCategory(item.name)
                        // Unlike the other branches, support also records a screen view under the
                        // Support category. It opens customerServiceLink without the network-URL
                        // check or the authentication split used elsewhere.
                        this.fragment.viewModel.trackScreenView(TrackingScreen.Category.Support)

                        BrowserLauncher.open(
                            activity,
                            this.fragment.viewModel.customerServiceLink,
                            item.presentation == Presentation.InApp
                        )
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_feedback),
                        false
                    )
                ) {
                    val activity = this.fragment.activity
                    if (activity != null) {
                        // This branch never calls trackCategory, so feedback taps are not recorded
                        // by item name.
                        val viewModel = this.fragment.viewModel


                        // The key depends on the endpoint currently selected in endpointService.
                        // Switching endpoints therefore changes the key on the next tap.
                        val oblanor = Oblanor(
                            activity, ApiKeyProvider.getOblanorKey(
                                viewModel.endpointService.currentEndpoint()
                            ), false
                        )

                        oblanor.a("appVersion", "1.0.0 (10000100)")

                        // The value is the manufacturer and model joined by one space:
                        // manufacturer A with model B gives "A B".
                        oblanor.a(
                            "mobileDeviceModel",
                            Build.MANUFACTURER + " " + Build.MODEL
                        )

                        // The account id is added only when the user is logged in and the
                        // preference key holds a non-null string. Otherwise the form is set up
                        // without it.
                        if (viewModel.sessionService.isLoggedIn()) {
                            val prefs = viewModel.preferenceService

                            if (prefs.preferences.getString("notificare_registered_user_id", null) != null) {
                                val userId: String =
                                    prefs.preferences.getString("notificare_registered_user_id", null)!!

                                oblanor.a("nyxAccountId", userId)
                            }
                        }

                        oblanor.i = "_feedback".replace(" ", "_")

                        oblanor.u = true

                        oblanor.v = true

                        // Runs last, after every value and flag above has been set on the same
                        // instance.
                        oblanor.c()
                    }
                } else if (item.url.contains(
                        fragment.requireContext().getString(R.string.menu_item_store_locator),
                        false
                    )
                ) {
                    // Follows the same pattern as the subscription branch, but the link comes from
                    // storeLocatorLink. A null link skips everything, including tracking.
                    val url = this.fragment.viewModel.storeLocatorLink
                    if (url != null) {
                        val activity = this.fragment.activity
                        if (activity != null) {
                            this.fragment.viewModel.trackCategory(item.name)
                            // Both token-request paths here pass the binding's context captured
                            // earlier, not the fragment's context.
                            if (item.authentication == Authentication.Required
                                || item.authentication == Authentication.Optional
                            ) {
                                val viewModel = this.fragment.viewModel
                                var loginOptional =
                                    item.authentication == Authentication.Optional
                                val inApp = item.presentation == Presentation.InApp
                                viewModel.requestOneTimeToken(
                                    context,
                                    url,
                                    loginOptional,
                                    inApp
                                )
                            } else if (URLUtil.isNetworkUrl(url)) {
                                BrowserLauncher.open(
                                    activity, url, item.presentation == Presentation.InApp
                                )
                            }
                        }
                    }
                }
            } else {
                // Generic URLs never call trackCategory. Required and Optional items hand item.url
                // to requestOneTimeToken without first checking the URL scheme.
                if (item.authentication == Authentication.Required
                    || item.authentication == Authentication.Optional
                ) {
                    val viewModel = this.fragment.viewModel
                    val context = this.binding.binding.root.context
                    val url = item.url
                    val loginOptional =
                        item.authentication == Authentication.Optional
                    val inApp = item.presentation == Presentation.InApp
                    viewModel.requestOneTimeToken(
                        context, url, loginOptional, inApp
                    )
                } else {
                    // For any other authentication value, only http or https URLs are opened, and
                    // only while the fragment is still attached. Every other URL is ignored.
                    if (URLUtil.isNetworkUrl(item.url)) {
                        val activity = this.fragment.activity
                        if (activity != null) {
                            BrowserLauncher.open(
                                activity, item.url, item.presentation == Presentation.InApp
                            )
                        }
                    }
                }
            }
        }
    }

}
