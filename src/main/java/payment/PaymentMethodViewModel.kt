package payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject
import nl.jalsatra.android.core.error.Error

/**
 * The forced-upgrade screen: title, message and button text from the config's required update, and the download
 * link that the button sends through [redirectUrlEvent] (the screen opens it).
 */
class PaymentMethodViewModel(context: Context, stateFlow: ReadOnlySubject<Config>) : ViewModel() {

    private val config = stateFlow.value

    @JvmField
    val retryRequest: String? = config.links.appDownloadGooglePlayStore ?: config.links.appDownload

    @JvmField
    val error = MutableLiveData(
        Error(IllegalStateException("app version below ${config.app.minAppVersion}"),
            config.app.requiredUpdate?.message, errorTitle = config.app.requiredUpdate?.title)
    )

    @JvmField
    val buttonText = MutableLiveData(config.app.requiredUpdate?.buttonTitle)

    @JvmField
    val buttonVisible = MutableLiveData(!retryRequest.isNullOrBlank())

    @JvmField
    val redirectUrlEvent = MutableLiveData<String?>()
}
