package app.ui.listeners

import android.content.Context
import android.widget.ArrayAdapter

/** The theme choices (auto, light, dark) of the settings dialog, with the current one at [checkedPosition]. */
class ThemeModeAdapter(
    context: Context,
    val options: List<String>,
    var checkedPosition: Int,
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, options)
