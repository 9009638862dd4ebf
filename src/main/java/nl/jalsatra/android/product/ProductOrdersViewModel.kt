package nl.jalsatra.android.product

import androidx.lifecycle.MutableLiveData
import model.AssociateRequest
import app.config.Config
import app.error.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import app.bindingutil.SingleEventLiveData
import app.logging.Logger
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import repository.CheckedDrawResultsStore
import repository.ProductOrderRepository
import disposal.addDisposable
import app.util.AnalyticsService
import app.util.ConfigStore
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle

/**
 * ViewModel for the product orders screen.
 */
class ProductOrdersViewModel(
    private val sessionService: SessionService,
    tokenService: TokenService,
    featureService: ConfigStore,
    private val productOrderRepository: ProductOrderRepository,
    val resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    val config: ReadOnlySubject<Config>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    /**
     * SingleEventLiveData object that holds a message to be shown to the user.
     */
    val associationMessage = SingleEventLiveData<String>()

    /**
     * LiveData object that holds a boolean value indicating whether an asynchronous operation is running.
     */
    @JvmField val isSubmitting = MutableLiveData<Boolean>().apply { value = false }

    /** The orders are shown while no association is being submitted. */
    @JvmField val isOrdersVisible = isSubmitting.mapLiveData { !it }

    /**
     * Whether purchasing is enabled.
     */
    val purchaseEnabled = featureService.enabled

    init {
        config.value.features.purchase.let {
            MutableLiveData<Any>().value = it
        }
        SingleEventLiveData<Any>()
    }

    /**
     * Associate the anonymous tickets to the user's account.
     */
    fun associateAnonymousTickets() {
        // When no user is logged in, nothing is sent and no message is posted.
        if (sessionService.isLoggedIn()) {
            val repository = productOrderRepository
            val repositorySession = repository.session
            // The token and anonymous id come from the repository's own session service, not from
            // the sessionService given to this view model.
            val token = repositorySession.token()
            val request = AssociateRequest(repositorySession.anonymousId)
            // subscribeBy takes its handlers by position, error handler first and success handler
            // second, matching the parameter order of RxKotlin's Single overload.
            val disposable = repository.api
                .associate(token, request)
                .observeIoThenMainSingle()
                .subscribeBy(AssociateErrorHandler, AssociateSuccessHandler)
            // Stored with the other disposables so this request can be disposed along with them.
            disposables.addDisposable(disposable)
        }
    }

    /**
     * Handler function invoked if the anonymous tickets association failed.
     */
    private object AssociateErrorHandler : (Throwable) -> Unit {
        /**
         * A failure is only logged. Neither associationMessage nor isSubmitting is updated.
         */
        override fun invoke(e: Throwable) {
            Logger.error(e, "Unable to associate anonymous tickets'.")
        }
    }

    /**
     * Handler function invoked if the anonymous tickets association succeeded.
     */
    private object AssociateSuccessHandler : (Int) -> Unit {
        /**
         * count is the Int emitted by the associate call.
         */
        override fun invoke(count: Int) {
            Logger.debug("$count anonymous tickets associated to account.")
        }
    }
}
