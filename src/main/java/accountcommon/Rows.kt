package accountcommon

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Adds a row to this list: [title] above [value] (left out when null), tappable when [onClick] is given. The account
 * screens whose layouts hold only their root (more, profile, age-check result) list their content this way.
 */
fun ViewGroup.addRow(title: CharSequence, value: CharSequence? = null, onClick: (() -> Unit)? = null): LinearLayout {
    val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    row.addView(TextView(context).apply { text = title })
    value?.let { row.addView(TextView(context).apply { text = it }) }
    onClick?.let { click -> row.setOnClickListener { click() } }
    addView(row)
    return row
}

/** A vertical list laid into [parent], for [addRow]. */
fun listIn(parent: ViewGroup): LinearLayout =
    LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }.also { parent.addView(it) }
