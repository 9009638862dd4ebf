package menu

import nl.jalsatra.android.core.api.account.MenuItem

/** One account-menu row as its view shows it: the item's name. */
class ItemViewModel(val menuItem: MenuItem) {
    val label: String
        get() = menuItem.name

    /** The row's icon (0: none) and whether it shows as the selected one; the row binding reads both. */
    @JvmField var iconRes: Int = 0
    @JvmField var selected: Boolean = false
}
