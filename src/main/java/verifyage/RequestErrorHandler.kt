package verifyage

import app.logging.Logger
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

/**
 * Used when starting an iDIN transaction fails.
 */
class RequestErrorHandler(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    /**
     * Logs first, then posts the mapped error for the UI.
     */
    override fun invoke(throwable: Throwable) {
        Logger.instance.error(throwable, "Unable to get request.")
        // When the exception is thrown show it to the user.
        viewModel.error.postValue(viewModel.errorMapper.map(throwable))
    }
}
