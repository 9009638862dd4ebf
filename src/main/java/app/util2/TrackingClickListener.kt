package app.util2

import android.view.View
import app.util.AnalyticsService
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

/** Reports a click on the view to analytics through [viewModel], then runs [handlerMethod]. */
class TrackingClickListener(
    private val viewModel: BaseTrackingViewModel,
    private val handlerMethod: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.trackInteraction(AnalyticsService.ViewClick(view))
        handlerMethod()
    }
}
