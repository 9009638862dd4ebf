package navigation

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The activity that hosts the login steps (FragmentWrapperActivity): a step shows the next one in it and reports the
 * outcome to it, which hands it to its caller as a result code.
 */
interface FragmentHost {
    /** The flow was left without logging in (result 42102). */
    fun finishWithSuccessCode()

    /** The flow failed; [intent] carries the "error" (result 42101). */
    fun finishWithIntent(intent: Intent)

    /** Logged in; [pinCode] is the PIN used, if any, and [isNewLogin] skips the steps that follow a login. */
    fun onLoginSuccess(pinCode: String?, isNewLogin: Boolean)

    fun showFragment(fragment: Fragment)
}
