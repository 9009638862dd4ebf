/*
 * Handles a tap in the theme dialog: the tapped index becomes the adapter's checked row, is saved,
 * maps to an AppCompat night mode, and then the dialog closes.
 */
package app.settings

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDelegate
import app.ui.listeners.ThemeModeAdapter

/** Keeps the chosen theme (`theme_mode`: 0 auto, 1 light, 2 dark) and applies it. */
class ThemeModeClickListener(
    private val fragment: SettingsFragment,
    private val adapter: ThemeModeAdapter,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        adapter.checkedPosition = which
        // apply() writes in the background instead of blocking the click.
        fragment.viewModel.settingsStore.sharedPreferences.edit().putInt("theme_mode", which).apply()
        // Any index besides 1 or 2, including 0, follows the system setting.
        AppCompatDelegate.setDefaultNightMode(
            when (which) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        dialog.dismiss()
    }
}
