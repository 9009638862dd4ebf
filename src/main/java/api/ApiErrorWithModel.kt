package api

import android.app.Activity
import android.app.AlertDialog
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.ErrorModel

/** An API error whose answer carried an [ErrorModel]; [show] puts its message before the user on [Activity]. */
class ApiErrorWithModel(throwable: Throwable, val errorModel: ErrorModel, fallbackMessage: String? = null) :
    Error(throwable, errorModel.message, fallbackMessage) {

    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(errorMessage ?: fallbackMessage ?: errorModel.code.toString())
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
