package app.mitevex

import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel

/**
 * Posts the mapped error and restores the order status to the last value.
 */
class SubscriptionErrorRestorer(private val viewModel: OverviewSubscriptionViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.errorData.setValue(viewModel.errorMapper.map(error))

        // Restores only a saved status, then clears it so a later error does not repost it.
        viewModel.orderStatus?.let {
            viewModel.orderStatusData.setValue(it)
            viewModel.orderStatus = null
        }
    }
}
