package nl

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** What an info alert (alert_error) shows: two texts, an icon, whether to show the leading image, and their tint colour. */
class ResultInfoModel(
    @JvmField val primaryText: String?,
    @JvmField val secondaryText: String?,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @ColorRes val colorRes: Int,
    @JvmField val showIcon: Boolean,
)
