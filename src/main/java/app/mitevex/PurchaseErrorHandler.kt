package app.mitevex

import app.logging.Logger
import nl.jalsatra.android.play.overview.BaseMiteVexViewModel
import nl.jalsatra.android.play.overview.MiteVexViewModel

/**
 * Error handler for a failed purchase.
 */
class PurchaseErrorHandler(viewModel: MiteVexViewModel) : (Throwable) -> Unit {

    private val viewModel: BaseMiteVexViewModel = viewModel

    /**
     * Logs the failure first, then hands it to the view model's order-error handling.
     */
    override fun invoke(error: Throwable) {
        Logger.error(error, "Unable to purchase!")
        viewModel.handleOrderError(error)
    }
}
