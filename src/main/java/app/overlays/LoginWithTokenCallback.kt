/*
 * Builds a login-with-token address from a one-time token and opens it in the browser. The scheme
 * comes from the target url, the host is the portal API host for the view model's current
 * endpoint, and the target url is passed along URL-encoded as returnUrl. A malformed url goes to
 * onError, or else is mapped onto the view model's errors, and onSuccess is then skipped.
 */
package app.overlays

import android.content.Context
import app.account.OneTimeToken
import app.config.ApiKeyProvider
import app.util2.BrowserLauncher
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/**
 * Callback for a single-use token. It opens the [url] through the portal's
 * login-with-token endpoint using [BrowserLauncher].
 */
class LoginWithTokenCallback(
        private val url: String,
        private val viewModel: TokenizingViewModel,
        private val context: Context,
        private val useCustomTab: Boolean?,
        private val onError: ((Throwable) -> Unit)?,
        private val onSuccess: (() -> Unit)?
) : (OneTimeToken) -> Unit {

    override fun invoke(token: OneTimeToken) {
        try {
            // Parsed to validate the url and take its protocol; a malformed url throws here,
            // before anything is opened.
            val urlUrl = URL(url)
            val host: String? = ApiKeyProvider.getPortalApiHost(viewModel.endpointService.currentEndpoint())
            // Encoding keeps the target's own ? and & from splitting the outer query, so a=1&b=2
            // becomes a%3D1%26b%3D2.
            val encodedUrl = URLEncoder.encode(url, "UTF-8")
            val tokenizedUrl = "${urlUrl.protocol}://$host/api/authentication/login-with-token?token=${token.token}&returnUrl=$encodedUrl"
            BrowserLauncher.open(context, tokenizedUrl, useCustomTab)
        } catch (error: MalformedURLException) {
            if (onError != null) {
                onError.invoke(error)
            } else {
                val newError = viewModel.errorMapper.map(error)
                viewModel.errors.value = newError
            }
            return
        }
        // Runs only when the URL was valid.
        if (onSuccess != null) {
            onSuccess()
        }
    }
}
