package compat

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The app's colours as the current theme gives them; a colour id of 0 (none) resolves to transparent. */
object ThemeColors {
    @JvmField
    val lock = Any()

    object ColorResolver {
        @JvmStatic
        fun getColor(context: Context, @ColorRes id: Int): Int =
            if (id == 0) Color.TRANSPARENT else synchronized(lock) { ContextCompat.getColor(context, id) }
    }
}
