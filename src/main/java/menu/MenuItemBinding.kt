package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import nl.jalsatra.miljoenenspel.R

/** The view of one account-menu row (layout account_menu_item_view), showing the label of its [viewModel]. */
class MenuItemBinding(context: Context) : FrameLayout(context) {

    /** The row's layout; its root takes the row's clicks. */
    val binding: ViewBinding

    init {
        val row = LayoutInflater.from(context).inflate(R.layout.account_menu_item_view, this, false)
        addView(row)
        binding = ViewBinding { row }
    }

    var viewModel: ItemViewModel? = null
        set(value) {
            field = value
            firstText(binding.root)?.text = value?.label
        }

    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }
}
