package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Colours of the current theme. */
object ThemeColors {
    object ColorResolver {
        /** The colour resource [colorRes] as the theme of [context] resolves it. */
        @JvmStatic
        fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    }
}
