package app.mitevex

import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel

/**
 * Error handler posting the mapped error to the view model.
 */
class SubscriptionErrorHandler(private val viewModel: OverviewSubscriptionViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Order status is left untouched here, unlike SubscriptionErrorRestorer.
        viewModel.errorData.setValue(viewModel.errorMapper.map(error))
    }
}
