/*
 * The item is stored in the arguments by the item-taking constructor and read back on each access.
 * The view model is built on first use from the app component's providers. onViewCreated hands the
 * item to the view model and rebuilds the rows whenever the login state changes. onResume asks for
 * a refresh, and a row tap goes through open, which tracks the tap before it either requests a
 * token or starts the browser.
 */
package rp

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.util2.BrowserLauncher
import base.BaseFragment
import menu.ItemViewModel
import menu.MenuItemBinding
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.api.account.MenuItem.Authentication
import nl.jalsatra.android.core.api.account.MenuItem.DisplayItem
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * The sub-menu of an account-menu item: its sub-items as rows, shown by the same login rules as the account menu.
 * A tap opens the sub-item's link, through a one-time login token when it asks for authentication. The item comes in
 * the arguments, so the fragment is made again when its screen is.
 */
class SubMenuFragment() : BaseFragment<ViewDataBinding>() {

    constructor(menuItem: MenuItem) : this() {
        arguments = Bundle().apply { putParcelable(MENU_ITEM, menuItem) }
    }

    /**
     * The !! fails if the fragment was made without the item, for example through the no-argument
     * constructor with no arguments set.
     */
    @Suppress("DEPRECATION")
    private val menuItem: MenuItem get() = requireArguments().getParcelable(MENU_ITEM)!!

    override fun getLayoutId() = R.layout.fragment_account_menu_item_sub_menu

    /**
     * The factory runs only when this fragment's ViewModelStore holds no instance yet. Otherwise
     * ViewModelProvider returns the kept one.
     */
    val viewModel: AccountMenuItemSubMenuViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                with(appComponent()) {
                    AccountMenuItemSubMenuViewModel(
                        sessionServiceProvider.get(), tokenServiceProvider.get(), analyticsServiceProvider.get(),
                        endpointServiceProvider.get(), errorMapperProvider.get(), configCallProvider.get(),
                    )
                }
            }
        }
        ViewModelProvider(this, factory)[AccountMenuItemSubMenuViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the item before any row is built.
        viewModel.subMenuItems.value = menuItem
        val container = view.findViewById<LinearLayout>(R.id.section_menu_items_container)
        // Each login change clears the container before adding rows again, so rows never pile up
        // across changes.
        viewModel.loggedIn.observe(viewLifecycleOwner) { loggedIn ->
            container.removeAllViews()
            // With no sub-items there are no rows.
            menuItem.subItems.orEmpty().filter {
                // A null login state counts as logged out. With null, a LoggedOut item shows and a
                // LoggedIn item is hidden, while Always items show in every state.
                it.displayItem == DisplayItem.Always ||
                    (it.displayItem == DisplayItem.LoggedIn && loggedIn == true) ||
                    (it.displayItem == DisplayItem.LoggedOut && loggedIn != true)
            }.forEach { item ->
                val row = MenuItemBinding(view.context)
                row.viewModel = ItemViewModel(item)
                row.binding.root.setOnClickListener { open(item) }
                container.addView(row)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first time.
        viewModel.onRefresh(false)
    }

    private fun open(item: MenuItem) {
        // The tap is tracked before the link is opened, whatever happens next.
        viewModel.trackCategory(item.name)
        val inApp = item.presentation == MenuItem.Presentation.InApp
        // Required and Optional items both ask for a one-time token, and the flag tells the
        // request whether the login is optional.
        if (item.authentication == Authentication.Required || item.authentication == Authentication.Optional) {
            viewModel.requestOneTimeToken(requireContext(), item.url, item.authentication == Authentication.Optional, inApp)
        } else if (URLUtil.isNetworkUrl(item.url)) {
            BrowserLauncher.open(activity, item.url, inApp)
        }
    }

    companion object {
        private const val MENU_ITEM = "menu_item"
    }
}
