package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The product preferences: the draw reload type (`draw_reload_type`, the time it was stored, read
 * by MyTicketsViewModel) and the game draw type the debug settings choose (`game_draw_type`).
 */
class ProductRepository(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Stores [reloadType], or removes the stored one when it is null. */
    fun storeDrawReloadType(reloadType: Long?) = preferences.edit {
        if (reloadType == null) remove(KEY_DRAW_RELOAD_TYPE) else putLong(KEY_DRAW_RELOAD_TYPE, reloadType)
    }

    companion object {
        const val PREFERENCES = "product_preferences"
        const val KEY_DRAW_RELOAD_TYPE = "draw_reload_type"
    }
}
