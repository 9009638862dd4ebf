/*
 * Handles a tap on a bank row. It tracks the choice, then starts an iDIN transaction for the
 * option's key, using the view model's requestId both as the reference and in the return URI. A
 * success goes to TransactionInitiatedHandler, which caches the transaction; an error goes to
 * RequestErrorHandler.
 */
package verifyage

import analytics.eventParams
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinProvider
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import app.util2.observeIoThenMainSingle
import java.net.URI

/**
 * If an issuer is selected start an iDIN transaction for the associated issuer.
 */
class BankSelectedAction(private val bankAdapter: BankAdapter, private val option: VerifyOption) : () -> Unit {
    override fun invoke() {
        val viewModel = bankAdapter.verifyAgeViewModel
        val analytics = viewModel.analyticsService
        analytics.trackEvent(
            3,
            "Selecteer bank voor leeftijdsverificatie",
            4,
            eventParams(analytics, "interaction_status", "Bank gekozen")
        )

        val reference = viewModel.requestId
        val key = option.key
        // The requestId fills the %s, so requestId "r1" gives "...success?id=r1".
        val uri = URI.create("nl.miljoenenspel://verify_age_initiate/success?id=%s".format(reference))
        // The same reference is passed both inside the return URI and as its own field, and
        // IdinProvider.CM is fixed for every bank.
        val request = IdinTransactionInitiateRequest(uri, reference, key, IdinProvider.CM)
        viewModel.repository.api.iDinTransactionInitiate(request)
            .observeIoThenMainSingle()
            .subscribeBy(
                onError = RequestErrorHandler(viewModel),
                onSuccess = TransactionInitiatedHandler(viewModel, option)
            )
    }
}
