package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import navigation.FragmentHost
import nl.jalsatra.android.user.login.LoginFragment

/**
 * Back from the changed-credentials screen: the player logs in with the new name and password, keeping the PIN the
 * screen returns.
 */
class ChangedCredentialsCallback(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val pinCode = result.data?.getStringExtra("pin_code")
        (fragment.activity as? FragmentHost)?.showFragment(LoginFragment.newInstance(2, pinCode, null))
    }
}
