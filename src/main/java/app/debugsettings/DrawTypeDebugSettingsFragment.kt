/*
 * Adds a game draw type row to the debug settings screen. Picking a type different from the stored
 * one saves its name and asks to restart the app without ending the session.
 */
package app.debugsettings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.miljoenenspel.R

class DrawTypeDebugSettingsFragment : DebugSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gameDrawSection.root.setOnClickListener {
            // Descriptions are listed in enum order, so which indexes back into
            // GameDrawType.values().
            val gameDrawTypes = GameDrawType.values()
                    .map { it.getDescription(requireContext()) }
                    .toTypedArray<CharSequence>()
            AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
                    .setItems(gameDrawTypes) { _, which ->
                        val gameDrawType = GameDrawType.values()[which]
                        val drawService = debugViewModel.drawService
                        val storedType = drawService.preferences.getString("game_draw_type", null)
                        // With nothing stored the right side is null, so any choice counts as a
                        // change and is written. A stored name is mapped back with valueOf before
                        // comparing.
                        val changed = if (gameDrawType != storedType?.let { GameDrawType.valueOf(it) }) {
                            drawService.preferences.edit { putString("game_draw_type", gameDrawType.name) }
                            true
                        } else {
                            false
                        }
                        if (changed) {
                            val gameDrawTypeString = gameDrawType.getDescription(requireContext())
                            showRestartDialog(gameDrawTypeString, false)
                        }
                    }
                    .show()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
