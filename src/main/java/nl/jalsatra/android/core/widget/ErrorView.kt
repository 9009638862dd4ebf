package nl.jalsatra.android.core.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import api.ApiErrorWithModel
import app.error.RetryableError
import app.logging.Logger
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.miljoenenspel.R

/**
 * Decides per error whether it was handled: API errors are shown on the host Activity, and
 * retryable errors open the login screen when the user is authenticated.
 */
class ErrorView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    init {
        setOnClickListener {
            // Intercepts clicks so they don't reach the views below.
        }
    }

    /**
     * Handle an error.
     *
     * @param e Error to be displayed.
     * @return True if an error was handled.
     */
    fun handleError(e: nl.jalsatra.android.core.error.Error?, authenticated: Boolean): Boolean {
        // Only shown when the context is an Activity. Otherwise the method returns false.
        if (e is ApiErrorWithModel) {
            (context as? Activity)?.let { activity ->
                e.show(activity)
                return true
            }
        } else if (e is RetryableError && authenticated) {
            val time = System.currentTimeMillis()
            // Show the login popup at most once every 60 seconds, unless [RetryableError.handled] is set.
            if (e.handled || (time - lastLoginPopupTime) / 1000 >= 60) {
                context?.let {
                    lastLoginPopupTime = System.currentTimeMillis()
                    it.startActivity(FragmentWrapperActivity.createIntent(it, 1))
                    return true
                }
            } else {
                Logger.log("Not showing login popup, because last one was shown not so long ago")
            }
        }

        return false
    }

    fun setCurrentError(error: nl.jalsatra.android.core.error.Error?) {
        setTag(R.id.errorview_current_error, error)
    }

    companion object {
        /**
         * Shared by every ErrorView in the process. Starting at 0 lets the first popup always
         * pass.
         */
        private var lastLoginPopupTime: Long = 0
    }
}
