package nl.jalsatra.android.tickets.overview

class ScheduleBindingRefresh(
        private val activity: TicketsResultOverviewActivity): () -> Unit {

    override fun invoke() {
        // Posts a refresh on the binding's root view after a short delay.
        with(TicketsResultOverviewActivity.bindingOf(activity).root) {
            // Runs on the main thread 500 ms later, through the root view's handler.
            postDelayed({ activity.notifyRefresh() }, 500)
        }
    }
}
