package app.res

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads font resources for views and bindings. */
object FontCompat {
    /** The font [id] as a typeface; null when no font is set (id 0). */
    @JvmStatic
    fun getFont(context: Context, @FontRes id: Int): Typeface? =
        if (id == 0) null else ResourcesCompat.getFont(context, id)
}
