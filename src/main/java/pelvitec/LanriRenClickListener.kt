package pelvitec

import android.view.View

/** A click on the picker row bound at [position]: hands the position to [adapter]'s item click listener. */
class LanriRenClickListener(private val adapter: LanriRenAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener?.invoke(position)
    }
}
