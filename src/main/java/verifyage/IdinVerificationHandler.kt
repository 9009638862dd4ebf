/*
 * Applies a verification update for one Transaction. When the age is validated, it clears the
 * cached transaction if it matches, tracks "geslaagd" and fires successEvent. In every other case
 * it tracks "mislukt" and posts an Error with the not-verified title and message on dismissError.
 */
package verifyage

import android.content.Context
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinVerificationUpdateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Handles the verification result: on success the stored transaction is removed,
 * otherwise the failure is shown.
 */
class IdinVerificationHandler(
    private val viewModel: VerifyAgeViewModel,
    private val transaction: Transaction,
    private val context: Context
) : (IdinVerificationUpdateResponse) -> Unit {
    override fun invoke(response: IdinVerificationUpdateResponse) {
        val valueLabel: String
        // ageValidated is nullable, and both null and false take the failure branch.
        if (response.ageValidated == true) {
            val repository = viewModel.repository
            val id = transaction.id
            val storedTransaction = repository.load<Transaction>("idin_transaction", Transaction::class.java)
            // Only remove the stored transaction when it is the one that was verified.
            if (storedTransaction?.id == id) {
                // This must be the same key that TransactionInitiatedHandler stores under through
                // ResponseCache.
                val key = "idin_transaction"
                // The entry is edited directly in "cache_preferences", and the base key plus its
                // "_valid_until" and "_current_user_id" keys are removed in a single edit.
                val editor = repository.context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).edit()
                editor.remove(key)
                editor.remove(key + "_valid_until")
                editor.remove(key + "_current_user_id")
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply()
            }

            valueLabel = context.getString(R.string.verify_age_verified)
            viewModel.trackIdinValidation("geslaagd", valueLabel)

            // The success event carries no payload; null only signals that verification finished.
            viewModel.successEvent.postValue(null)
        } else {
            valueLabel = context.getString(R.string.verify_age_initiate_not_verified_title)
            viewModel.trackIdinValidation("mislukt", valueLabel)

            viewModel.dismissError.postValue(
                Error(
                    Exception(),
                    context.getString(R.string.verify_age_initiate_not_verified_message),
                    context.getString(R.string.verify_age_initiate_not_verified_title)
                )
            )
        }
    }
}
