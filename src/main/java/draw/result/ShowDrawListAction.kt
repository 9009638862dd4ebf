package draw.result

import android.content.Intent
import androidx.fragment.app.Fragment
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.tickets.draw.DrawListActivity

/** The result page's list button: opens the draw history with the page's draws as its date range. */
class ShowDrawListAction(
    val draws: List<DrawNavigationData>,
    val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        fragment.startActivity(
            Intent(context, DrawListActivity::class.java).putExtra("key_draw_date_range", DrawDateRange(draws))
        )
    }
}
