package calendar

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.draw.formatNormal
import app.draw.formatWithMonthAndYear
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate

/**
 * The draw calendar (view_calendar_dialog): the draws of [drawDateRange] by date, the one on [config]'s day marked.
 * Picking a draw hands it, as an order overview without tickets, to [onLongClick]; with [dismissOnPick] the calendar
 * then closes.
 */
class CalendarDialog(
    private val themeId: Int,
    private val config: CalendarConfig,
    private val drawDateRange: DrawDateRange,
    private val onLongClick: (MJSProductOrderOverview) -> Unit,
    private val dismissOnPick: Boolean,
) : DialogFragment() {

    /**
     * The fragment manager's own, when it makes the screen again (a rotation, a restored process): the draws and
     * the receiver of a pick are not kept, so the calendar closes.
     */
    constructor() : this(0, CalendarConfig(LocalDate.now()), DrawDateRange(), {}, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, themeId)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_calendar_dialog, container, false)
        val draws = drawDateRange.draws.orEmpty().map { it.primaryDraw }
        view.findViewById<TextView>(R.id.header).text =
            (draws.firstOrNull { it.drawDateTime.toLocalDate() == config.selectedDate } ?: draws.firstOrNull())
                ?.drawDateTime.formatWithMonthAndYear()
        view.findViewById<RecyclerView>(R.id.calendar).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = draws.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val draw = draws[position]
                    (holder.itemView as TextView).apply {
                        text = draw.drawDateTime.formatNormal()
                        setTypeface(null, if (draw.drawDateTime.toLocalDate() == config.selectedDate) Typeface.BOLD else Typeface.NORMAL)
                        setOnClickListener {
                            onLongClick(MJSProductOrderOverview(draw, emptyList(), null, false))
                            if (dismissOnPick) dismiss()
                        }
                    }
                }
            }
        }
        return view
    }
}
