package verifyage

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import app.viewmodel.LoadState

/**
 * Called if loading the banks fails. Just set the state to content.
 */
class ContentOnErrorHandler(private val viewModel: VerifyAgeViewModel) : (Throwable) -> Unit {
    /**
     * The throwable is ignored. Only the loading indicator is cleared.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.loadingState.postValue(LoadState.Content)
    }
}
