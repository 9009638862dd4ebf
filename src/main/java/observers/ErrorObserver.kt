package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import nl.CallbackHolder
import nl.DialogMessage
import nl.jalsatra.android.core.error.Error

/** Shows a screen's error in the error dialog; a null error closes the dialog. */
class ErrorObserver(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        val activity = fragment.activity ?: return
        if (value == null) {
            if (CallbackHolder.isShowing()) CallbackHolder.dismiss()
        } else {
            CallbackHolder.show(activity, DialogMessage(value.errorTitle, value.errorMessage ?: value.fallbackMessage), false)
        }
    }
}
