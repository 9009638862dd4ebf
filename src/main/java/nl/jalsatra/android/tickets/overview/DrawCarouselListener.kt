/*
 * Reacts to the carousel settling on a draw. It looks up that position in the navigation list and
 * publishes the draw's month-and-year title and selection to the activity's view model. It then
 * starts a session-based reload through DrawSessionMapper and expands the app bar.
 */
package nl.jalsatra.android.tickets.overview

import app.databinding.TicketsOverviewBinding
import app.draw.formatWithMonthAndYear
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.data.local.DrawNavigationData
import io.reactivex.rxkotlin.plusAssign
import app.ticketresult.DisregardErrorSecond
import ticketresult.DrawSessionMapper

/**
 * Passes the draw focused in the carousel to the
 * [TicketsResultOverviewViewModel] and expands the app bar.
 *
 */
class DrawCarouselListener(private val drawNavigationList: List<DrawNavigationData>,
                           private val activity: TicketsResultOverviewActivity)
    : CarouselLayoutManager.OnCenterItemSelectedListener {

    override fun onDrawSelected(centerItem: Int) {
        // centerItem must be a valid index into drawNavigationList, or this throws
        // IndexOutOfBoundsException.
        val drawNavigationData = drawNavigationList[centerItem]

        val activity = this.activity
        val viewModel = activity.ticketsViewModel
        val draw = drawNavigationData.primaryDraw
        viewModel.title.value = draw.drawDateTime.formatWithMonthAndYear()
        viewModel.selectedDraw.value = draw
        // The subscription joins the view model's disposables, so it is disposed with the view
        // model; errors go to DisregardErrorSecond.
        viewModel.disposables += viewModel.sessionService.currentSession()
                .flatMap(DrawSessionMapper(viewModel))
                .subscribeBy(onError = DisregardErrorSecond::invoke)
        activity.ticketsViewModel.drawSelection.value = drawNavigationData.primaryDraw
        // The cast throws ClassCastException if the activity's binding is of another type.
        val binding = activity.binding as TicketsOverviewBinding
        binding.appBarLayout.setExpanded(true, true)
    }
}
