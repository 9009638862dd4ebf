/*
 * Handles a failed verification update. It logs the error, tracks "mislukt" with the unfinished
 * title as the value label, and lets the view model show the unfinished error.
 */
package verifyage

import android.content.Context
import app.logging.Logger
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R

class UpdateFailureHandler(private val viewModel: VerifyAgeViewModel, private val context: Context) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.instance.error(throwable, "Unable to update data.")

        val valueLabel = context.getString(R.string.verify_age_initiate_unfinished_title)
        viewModel.trackIdinValidation("mislukt", valueLabel)

        viewModel.showUnfinishedError(context)
    }
}
