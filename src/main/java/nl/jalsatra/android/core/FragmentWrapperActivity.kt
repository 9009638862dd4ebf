/*
 * Hosts one login, registration, PIN or password fragment, chosen from a type string in the
 * launching intent, and reports the outcome to the caller through custom result codes.
 * createIntent turns a 1-based type index into that string, and onCreate maps it to a fragment and
 * to a theme that is set before the base class is created. After a returning login, onLoginSuccess
 * may detour through the password-expired screen before checkAgeVerificationAndFinish, which may
 * start age verification and then finishes.
 */
package nl.jalsatra.android.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth0login.Auth0LoginFragment
import app.ui.input.ChangePasswordFragment
import base.BaseActivity
import base.BaseFragment
import app.databinding.FrameBinding
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import app.logging.Logger
import navigation.FragmentHost
import nl.jalsatra.android.user.login.LoginStepViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.OffsetDateTime

class FragmentWrapperActivity : BaseActivity<FrameBinding>(), FragmentHost {

    @LayoutRes
    override val layoutId = R.layout.activity_fragment_wrapper

    private val loginViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[LoginStepViewModel::class.java]
    }

    /**
     * Registered as a property initializer, during construction, because the result API requires
     * registration before the activity starts. The result itself is ignored, and the age check
     * always follows.
     */
    private val passwordExpiredLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAgeVerificationAndFinish()
        }

    override fun finishWithSuccessCode() {
        setResult(SUCCESS_CODE)
        finish()
    }

    override fun finishWithIntent(intent: Intent) {
        setResult(RESULT_WITH_INTENT, intent)
        finish()
    }

    /**
     * A new login finishes at once with RESULT_CUSH and skips both the password-expiry and
     * age-verification checks; only a returning login goes through them.
     */
    override fun onLoginSuccess(pinCode: String?, isNewLogin: Boolean) {
        if (isNewLogin) {
            setResult(RESULT_CUSH)
            finish()
        } else {
            // True when the global flag forces it, or when no password change date is known.
            // Otherwise it is true only once more than 365 days have passed: a change 400 days ago
            // gives true, 100 days ago gives false.
            val shouldHandlePasswordExpiration = loginViewModel.run {
                if (BehaviorResolver.resolveFlag(GlobalFlag.FORCE_PASSWORD_EXPIRED)) {
                    return@run true
                }

                // The password expires 365 days after it was last changed
                val lastModifiedDate = loginViewModel.userRepository.registeredUser.value?.passwordChangedDate
                if (lastModifiedDate != null) {
                    val nowDate = OffsetDateTime.now()
                    val initialExpirationDate = lastModifiedDate.plusDays(365)
                    return@run nowDate > initialExpirationDate
                }
                true
            }

            // The expired-password screen is only opened when there is a PIN code to hand it. With
            // a null PIN the flow goes straight to the age check, even if the password has
            // expired.
            if (shouldHandlePasswordExpiration && pinCode != null) {
                Intent(this, PasswordExpiredActivity::class.java).apply {
                    putExtra(KEY_PIN_CODE, pinCode)
                }.let(passwordExpiredLauncher::launch)
            } else {
                checkAgeVerificationAndFinish()
            }
        }
    }

    /**
     * commitAllowingStateLoss avoids an exception when the switch comes after the state is saved,
     * though the change then won't survive a restore. Requesting insets again passes them to the
     * new fragment.
     */
    override fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_holder, fragment)
        transaction.commitAllowingStateLoss()
        ViewCompat.requestApplyInsets(binding.frameLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the type extra is missing or is not a FragmentType name, so the intent is
        // expected to come from createIntent.
        val type = FragmentType.valueOf(intent.getStringExtra(KEY_TYPE)!!)
        val errorMessage = intent.getStringExtra(KEY_MESSAGE)
        val fragment: BaseFragment<*>
        @StyleRes val style: Int
        // When Auth0 login is enabled via the config, LOGIN and REGISTER both show the Auth0
        // fragment, with no window inset or soft-input handling.
        if (loginViewModel.configRepository.theming.features.auth0Login?.isAuth0EnabledViaOps() == true &&
            (type == FragmentType.LOGIN || type == FragmentType.REGISTER)) {
            fragment = Auth0LoginFragment()
            style = R.style.AppTheme_FragmentWrapper
        } else {
            when (type) {
                FragmentType.LOGIN -> {
                    fragment = loginViewModel.createFragment(2, errorMessage)
                    // On API 30 and up the window is laid out edge to edge and insets are left to
                    // the views; older versions instead resize the window when the keyboard opens.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        @Suppress("DEPRECATION")
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                    style = R.style.AppTheme_FragmentWrapper
                }
                FragmentType.UNLOCK -> {
                    fragment = PinEntryFragment.Factory.newInstance(3, 1, errorMessage)
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        @Suppress("DEPRECATION")
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                    style = R.style.AppTheme_Fullscreen
                }
                FragmentType.LOGIN_PINCODE -> {
                    fragment = PinEntryFragment.Factory.newInstance(4, 1, errorMessage)
                    style = R.style.AppTheme_Fullscreen
                }
                FragmentType.REGISTER -> {
                    fragment = loginViewModel.createFragment(3, errorMessage)
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        @Suppress("DEPRECATION")
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                    style = R.style.AppTheme_FragmentWrapper
                }
                // With Auth0 enabled, changing the PIN becomes a password change without a PIN
                // code.
                FragmentType.CHANGE_PIN -> {
                    if (loginViewModel.configRepository.theming.features.auth0Login?.isAuth0EnabledViaOps() == true) {
                        fragment = ChangePasswordFragment.Factory.newInstance(null, false)
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowCompat.setDecorFitsSystemWindows(window, false)
                        } else {
                            @Suppress("DEPRECATION")
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        }
                        style = R.style.AppTheme_FragmentWrapper_ChangePassword
                    } else {
                        fragment = PinEntryFragment.Factory.newInstance(5, 1, errorMessage)
                        style = R.style.AppTheme_Fullscreen
                    }

                }
                // This type needs the PIN code extra; without it onCreate throws and the activity
                // cannot start.
                FragmentType.CHANGE_PASSWORD -> {
                    style = R.style.AppTheme_FragmentWrapper_ChangePassword
                    val pinCode = intent.getStringExtra(KEY_PIN_CODE)
                        ?: run {
                            Logger.debug("We can't change the password if we don't have a pincode")
                            throw Exception()
                        }
                    fragment = ChangePasswordFragment.Factory.newInstance(pinCode, false)
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        @Suppress("DEPRECATION")
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                }
            }
        }
        // The theme is set before super.onCreate so that it is in effect when the base class sets
        // up its views from layoutId.
        setTheme(style)
        super.onCreate(savedInstanceState)
        // savedInstanceState is not consulted, so every creation, recreation included, replaces
        // the holder's content with a fresh fragment.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_holder, fragment)
        transaction.commit()
    }

    /**
     * Age verification is started only when the user is logged in. For the REGISTER type it starts
     * only if the config marks it mandatory, and then as mandatory; for any other type it always
     * starts, as optional. The activity then finishes with RESULT_CUSH in every case.
     */
    private fun checkAgeVerificationAndFinish() {
        if (loginViewModel.isLoggedIn()) {
            val type = intent.getStringExtra(KEY_TYPE)
            if (type != null && FragmentType.valueOf(type) == FragmentType.REGISTER) {
                val viewModel = loginViewModel
                if (viewModel.isLoggedIn() &&
                    viewModel.configRepository.theming.features.ageVerification?.mandatory == true) {
                    startActivity(VerifyAgeActivity.Launcher.createIntent(
                        context = this,
                        mandatory = true
                    ))
                }
            } else {
                startActivity(VerifyAgeActivity.Launcher.createIntent(
                    context = this,
                    mandatory = false
                ))
            }
        }
        setResult(RESULT_CUSH)
        finish()
    }

    companion object IntentFactory {
        private const val KEY_TYPE = "key_type"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_PIN_CODE = "pin_code"
        /**
         * Custom result codes handed to setResult: RESULT_CUSH after the login flows,
         * RESULT_WITH_INTENT with an attached intent, and SUCCESS_CODE from finishWithSuccessCode.
         */
        private const val RESULT_CUSH = 42100
        private const val RESULT_WITH_INTENT = 42101
        private const val SUCCESS_CODE = 42102

        fun createIntent(
            context: Context,
            type: Int,
            pinCode: String? = null,
            message: String? = null
        ): Intent {
            val intent = Intent(context, FragmentWrapperActivity::class.java)
            // type is a 1-based index into FragmentType's declared order: 1 picks the first entry,
            // and 0 or a value above the entry count throws IndexOutOfBoundsException.
            intent.putExtra(KEY_TYPE, FragmentType.entries[type - 1].name)
            if (pinCode != null) {
                intent.putExtra(KEY_PIN_CODE, pinCode)
            }
            if (message != null) {
                intent.putExtra(KEY_MESSAGE, message)
            }
            return intent
        }
    }
}
