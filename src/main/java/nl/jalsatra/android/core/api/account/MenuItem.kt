package nl.jalsatra.android.core.api.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the account menu: a link ([url]) or, when [subItems] is not empty, a submenu.
 * [hideItem] and [displayItem] decide in which app mode and login state it is shown;
 * [authentication] and [presentation] how its link is opened.
 */
@Parcelize
class MenuItem(
    val name: String,
    val url: String = "",
    val subItems: Array<MenuItem>? = null,
    val authentication: Authentication? = null,
    val presentation: Presentation? = null,
    val hideItem: HideItem? = null,
    val displayItem: DisplayItem? = null,
) : Parcelable {
    /** Whether the link needs a logged-in session (Required) or passes one along when there is one (Optional). */
    enum class Authentication { None, Optional, Required }

    enum class Presentation { InApp, External }

    /** Lite: hidden while the feature is off; Full: hidden while it is on. */
    enum class HideItem { None, Lite, Full }

    enum class DisplayItem { Always, LoggedIn, LoggedOut }
}
