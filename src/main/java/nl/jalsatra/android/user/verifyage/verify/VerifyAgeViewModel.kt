/*
 * Holds the state and one-shot events of the age verification flow. VerifyAgeActivity observes
 * them and turns them into dialogs, fragment swaps and navigation. VerifyAgeActivity and the
 * handlers it passes this view model to set error, initiateResponse and transaction.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import app.error.ErrorMapper
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.viewmodel.LoadState
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.miljoenenspel.R
import repository.LocalDepositRepository
import java.util.UUID

class VerifyAgeViewModel(
    analyticsService: AnalyticsService,
    val repository: LocalDepositRepository,
    val errorMapper: ErrorMapper,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {
    val dismissError = MutableLiveData<Error>()
    @JvmField val error = MutableLiveData<Error>()
    val verifyOptions = MutableLiveData<List<VerifyOption>>()
    /**
     * Starts as Loading until other code sets a new state.
     */
    @JvmField val loadingState = MutableLiveData<LoadState>().apply { value = LoadState.Loading }
    val transaction = MutableLiveData<Transaction>()
    /**
     * A random UUID without its four hyphens, so 32 hex characters. It is fixed for the life of
     * this instance.
     */
    val requestId = UUID.randomUUID().toString().replace("-", "")
    /**
     * Read once from the config current at construction; later config values don't change it.
     */
    val moreInfoLink = configSubject.value.links.ageVerificationMoreInfo
    @JvmField val missingBankLink = configSubject.value.links.ageVerificationMissingBank
    @JvmField val mandatory = MutableLiveData(false)
    val initiateResponse = MutableLiveData<IdinTransactionInitiateResponse>()

    val showResultScreen = SingleEventLiveData<Unit>()
    @JvmField val finishRequest = SingleEventLiveData<Unit?>()
    val successEvent = SingleEventLiveData<Unit?>()
    @JvmField val openLink = SingleEventLiveData<String>()

    /**
     * Ignores its first argument and posts the link, which VerifyAgeActivity then opens in a
     * browser.
     */
    @JvmField val linkCallback = { _: String, link: String ->
        openLink.value = link
    }

    /**
     * Gives the same title and message that onResume uses when the browser step returns without a
     * uri.
     */
    fun showUnfinishedError(context: Context) {
        error.value = Error(
            throwable = Exception(),
            errorMessage = context.getString(R.string.verify_age_initiate_unfinished_message),
            errorTitle = context.getString(R.string.verify_age_initiate_unfinished_title)
        )
    }
}
