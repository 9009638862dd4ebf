package drawresult

import app.viewmodel.LoadState
import nl.jalsatra.android.result.DrawResultViewModel

/** A selected draw's outcome failed to load: the page shows the mapped error. */
class DrawSelectionErrorHandler(private val viewModel: DrawResultViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loadingState.value = LoadState.Error
        viewModel.errorState.value = viewModel.errorMapper.map(throwable)
    }
}
