package nl.jalsatra.android.user.account

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.login.failed.LoginFailedActivity

/**
 * The account tab's handling of the login wrapper's result: a failed login (42101) opens the lockout screen while
 * its flag is on; otherwise the error the sign-in returned is shown, after the Auth0 session is ended. A login
 * (42100) or a cancel (42102) needs nothing here: the tab refreshes when it resumes.
 */
class LoginResultCallback(private val fragment: AccountFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != 42101) return
        val flag = fragment.viewModel.loginFailedFlag.value
        if (flag != null && !flag.disabled) {
            fragment.startActivity(Intent(fragment.requireContext(), LoginFailedActivity::class.java))
            return
        }
        @Suppress("DEPRECATION")
        val error = result.data?.getSerializableExtra("error") as? Error ?: return
        fragment.authViewModelLazy.value.logout(fragment.requireContext())
        fragment.viewModel.errors.value = error
    }
}
