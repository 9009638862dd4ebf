/*
 * Extension that, for a RetryableError with forceRedirect set and a non-null context, starts the
 * wrapper activity and returns true; every other case returns false.
 */
@file:JvmName("ErrorHandler")

package app.error

import android.content.Context
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.error.Error

fun Error.handle(context: Context?, forceRedirect: Boolean): Boolean {
    when (this) {
        is RetryableError -> {
            if (forceRedirect && context != null) {
                val intent = FragmentWrapperActivity.IntentFactory.createIntent(context, 1)
                context.startActivity(intent)
                return true
            }
        }
    }
    return false
}
