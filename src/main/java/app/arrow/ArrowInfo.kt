package app.arrow

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row with a label and a trailing arrow icon (ModelIconBinding / ArrowIconBinding). */
class ArrowInfo(@JvmField @StringRes val label: Int, @JvmField @DrawableRes val trailingIcon: Int)
