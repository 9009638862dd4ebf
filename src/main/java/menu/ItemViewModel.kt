package menu

import nl.jalsatra.android.core.api.account.MenuItem

/** One account-menu row as its view shows it: the item's name. */
class ItemViewModel(val menuItem: MenuItem) {
    val label: String
        get() = menuItem.name
}
