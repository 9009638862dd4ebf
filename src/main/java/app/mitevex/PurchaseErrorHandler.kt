/*
 * Handles a failed purchase by first logging the throwable and then passing it to the view model's
 * handleOrderError, through its BaseOverviewViewModel type.
 */
package app.mitevex

import app.logging.Logger
import nl.jalsatra.android.play.overview.BaseOverviewViewModel
import nl.jalsatra.android.play.overview.OverviewViewModel

/**
 * Error handler for a failed purchase.
 */
class PurchaseErrorHandler(viewModel: OverviewViewModel) : (Throwable) -> Unit {

    private val viewModel: BaseOverviewViewModel = viewModel

    override fun invoke(error: Throwable) {
        Logger.error(error, "Unable to purchase!")
        viewModel.handleOrderError(error)
    }
}
