/*
 * After an iDIN transaction is created, caches a Transaction under "idin_transaction". It combines
 * the requestId, the returned transactionId and providerReference, and the chosen option.
 * IdinVerificationHandler later reads and clears this same key. The initiate response is then
 * published for observers.
 */
package verifyage

import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import repository.ResponseCache

class TransactionInitiatedHandler(
    private val viewModel: VerifyAgeViewModel,
    private val option: VerifyOption
) : (IdinTransactionInitiateResponse) -> Unit {
    override fun invoke(response: IdinTransactionInitiateResponse) {
        // Store the transaction so we can continue later.
        ResponseCache.storeWithoutUser(
            viewModel.repository,
            "idin_transaction",
            Transaction::class.java,
            Transaction(
                viewModel.requestId,
                response.transactionId,
                response.providerReference,
                option
            ),
            3600L
        )

        // Publish the response of the created transaction.
        viewModel.initiateResponse.postValue(response)
    }

}
