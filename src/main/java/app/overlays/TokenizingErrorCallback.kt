/*
 * Handles a failure to get a one-time token. When openInBrowser is set, the plain url opens
 * without a token; otherwise the error goes to onError or, if there is none, to the view model's
 * mapped errors.
 */
package app.overlays

import android.content.Context
import app.util2.BrowserLauncher
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/**
 * Error callback for retrieving a single-use token. It either opens the [url] using
 * [BrowserLauncher] or reports the error.
 */
class TokenizingErrorCallback(
        private val openInBrowser: Boolean,
        private val context: Context,
        private val url: String,
        private val useCustomTab: Boolean?,
        private val onError: ((Throwable) -> Unit)?,
        private val viewModel: TokenizingViewModel,
        private val onSuccess: (() -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (openInBrowser) {
            BrowserLauncher.open(context, url, useCustomTab)
        } else {
            if (onError != null) {
                onError.invoke(error)
            } else {
                val newError = viewModel.errorMapper.map(error)
                viewModel.errors.value = newError
            }
        }
        // Unlike in LoginWithTokenCallback, onSuccess runs here on both branches, including after
        // an error has been reported.
        if (onSuccess != null) {
            onSuccess()
        }
    }
}
