package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The scan preferences, such as `manual_ticket_check` (the last ticket was checked by typing its
 * number); the debug settings clear them.
 */
class ScanRepository(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES = "scan_preferences"
    }
}
