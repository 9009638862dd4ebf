package accountcommon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import nl.CallbackHolder
import nl.DialogMessage
import nl.jalsatra.android.core.error.Error

/** Shows each error a screen's view model reports in the app's error dialog; a null error shows nothing. */
class ErrorObserver(private val fragment: Fragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        val activity = fragment.activity ?: return
        value ?: return
        CallbackHolder.show(activity, DialogMessage(value.errorTitle, value.errorMessage ?: value.fallbackMessage), true)
    }
}
