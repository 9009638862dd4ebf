/*
 * Receives the loaded bank options and publishes them with postValue, so it can run on any thread.
 * Loading state becomes Content before the list is posted.
 */
package verifyage

import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import app.viewmodel.LoadState

/**
 * Called when the list is loaded. Update the list.
 */
class BankListLoadedHandler(private val viewModel: VerifyAgeViewModel) : (List<VerifyOption>) -> Unit {
    override fun invoke(list: List<VerifyOption>) {
        viewModel.loadingState.postValue(LoadState.Content)
        viewModel.verifyOptions.postValue(list)
    }
}
