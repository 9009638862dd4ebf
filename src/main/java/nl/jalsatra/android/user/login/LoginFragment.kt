/*
 * Login screen that checks the username and password held in LoginViewModel and starts
 * authService.login, passing along an optional PIN code from the fragment arguments. The result
 * comes back through LoginErrorHandler and LoginSuccessHandler into the view model's LiveData
 * (isLoading, error, action). onViewCreated observes that LiveData to show PIN entry or finish the
 * login through the LoginHost activity. Keyboard visibility events, registered in onResume and
 * removed after onPause, drive applyLoadingState, which fades the error text and register link.
 * Arguments must be built by Factory.newInstance, because onViewCreated requires the TYPE entry.
 */
package nl.jalsatra.android.user.login

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoginBinding2
import app.ui.keyboard.KeyboardEvent as AnimationEvent
import app.ui.keyboard.KeyboardHelper
import app.ui.keyboard.KeyboardListener
import app.ui.keyboard.KeyboardVisibilityListener
import app.mitevex.BackClickListener
import app.util2.BrowserLauncher
import app.util2.addClearButton
import app.util2.bindClearIconVisibility
import app.util2.hideKeyboard
import app.util2.setOnClickWithTracking
import auth.DelayedLoginRunnable
import auth.EditorActionHandler
import auth.LoginHost
import auth.LoginSuccessHandler
import auth.WindowInsetsHandler
import base.BaseFragment
import app.analytics.TrackingEvent
import emergency.Screen
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.fingerprint.LoginType
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.miljoenenspel.R
import observers.ErrorObserver
import logging.UsernamePatterns

class LoginFragment : BaseFragment<LoginBinding2>() {

    /**
     * Created on first access with the fragment as owner, so the same LoginViewModel instance is
     * returned while the fragment's ViewModelStore lives; the lazy does no locking.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, injector().viewModelFactory()).get(LoginViewModel::class.java) }
    val loginViewModel get() = viewModelLazy.value

    /**
     * The screen is set once, when the emergency view model is first fetched, before any observer
     * is attached.
     */
    private val emergencyViewModelLazy = lazy {
        ViewModelProvider(this, injector().viewModelFactory()).get(EmergencyMessageViewModel::class.java).apply {
            setScreen(Screen.Login)
        }
    }

    /**
     * Keeps the listener registered in onResume so onPause can remove it; it stays null when the
     * host is a FragmentWrapperActivity.
     */
    private var preDrawListener: KeyboardListener? = null
    /**
     * Last applied event.visible value, used to drop repeated events.
     */
    private var loading: Boolean = false
    private var animator: ValueAnimator? = ObjectAnimator()

    override fun getLayoutId() = R.layout.fragment_login

    /**
     * Example: loading is false and a visible event arrives, so loading becomes true, the error is
     * cleared, the register link becomes unclickable and transparent, and emptyView is GONE; a
     * second visible event then returns early.
     */
    private fun applyLoadingState(event: AnimationEvent) {
        // Check to see if event should be applied.
        if ((event.visible && loading) || (!event.visible && !loading)) return
        loading = event.visible

        // If logging in, clear error.
        if (event.visible) {
            loginViewModel.error.value = null
        }

        // Update UI.
        val inverseAlpha = if (event.visible) 0.0f else 1.0f
        binding.registerLink.isClickable = !event.visible
        binding.toolbarInclude.emptyView.visibility = if (event.visible) View.GONE else View.VISIBLE
        binding.errorText.alpha = inverseAlpha
        binding.registerLink.alpha = inverseAlpha
    }

    /**
     * Checks run in order (missing username, missing password, username pattern); the first
     * failure puts its message on that field and stops without calling the service.
     */
    private fun validateAndLogin() {
        with(binding) {
            // Clears errors left from a previous attempt before checking again.
            inputLayoutUsername.isErrorEnabled = false
            inputLayoutPassword.isErrorEnabled = false

            // username required
            if (loginViewModel.username.value.isNullOrEmpty()) {
                inputLayoutUsername.error = getString(R.string.log_in_error_missing_username)
                return
            }

            // password required
            if (loginViewModel.password.value.isNullOrEmpty()) {
                inputLayoutPassword.error = getString(R.string.log_in_error_missing_password)
                return
            }

            // username must be valid
            if (loginViewModel.username.value.isNullOrEmpty() || !UsernamePatterns.usernamePattern.matcher(loginViewModel.username.value).matches()) {
                // Input containing "@" gets the email message, so "user@" fails the pattern and
                // shows the invalid email address text.
                inputLayoutUsername.error = if (loginViewModel.username.value?.contains("@") == true) {
                    getString(R.string.log_in_error_invalid_email_address)
                } else {
                    getString(R.string.log_in_error_invalid_username)
                }
                return
            }

            // login
            val pinCode = arguments?.getString(PIN_CODE)
            // Set before subscribing; LoginErrorHandler sets it back to false on failure.
            loginViewModel.isLoading.value = true
            // Cannot be null here, because the empty checks above return early.
            val username = loginViewModel.username.value!!
            val password = loginViewModel.password.value!!
            // The subscription is kept in the view model's disposables rather than in the
            // fragment.
            loginViewModel.disposables.add(
                loginViewModel.authService.login(username, password, pinCode)
                    .subscribeBy(LoginErrorHandler(loginViewModel), LoginSuccessHandler(loginViewModel))
            )
        }
    }

    override fun onDestroyView() {
        // Removes the insets handler set in onResume so it does not keep running against a
        // destroyed view.
        binding.bottomLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loginViewModel.trackScreenView(TrackingEvent.ScreenView.Login)

        val animationListener = object : KeyboardVisibilityListener() {
            override fun onEvent(animator: ValueAnimator, event: AnimationEvent) {
                applyLoadingState(event)
            }
        }

        // Handlers are set again on every resume and replace the previous ones.
        binding.btnLogin.setOnClickWithTracking({
            validateAndLogin()
            loginViewModel.trackInteraction(TrackingEvent.ViewClick(binding.btnLogin))
        }, trackingViewModel)
        // A FragmentWrapperActivity host reacts through window insets on bottomLayout; any other
        // host gets the keyboard listener kept in preDrawListener.
        if (requireActivity() is FragmentWrapperActivity) {
            binding.bottomLayout.setOnApplyWindowInsetsListener(WindowInsetsHandler(this))
        } else {
            preDrawListener = animationListener.register(requireActivity())
        }
    }

    override fun onPause() {
        super.onPause()
        view?.let {
            hideKeyboard(it)
        }

        // Remove the pre-draw listener after a short delay.
        with(requireActivity()) {
            // Copied before posting, so the delayed removal targets the listener from this resume
            // even if a later onResume replaces preDrawListener; with no view, nothing is posted
            // and nothing is removed.
            val listener = preDrawListener
            view?.postDelayed({
                listener?.let {
                    KeyboardHelper.from(this@with).rootView.viewTreeObserver.removeOnPreDrawListener(it)
                }
            }, 300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(loginViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.inputLayoutPassword.editText?.setOnEditorActionListener(EditorActionHandler(this));

        // Turns the stored enum name back into a 1-based number: newInstance(2, …) stores
        // entries[1].name, giving ordinal 1 + 1 = 2. Without a TYPE argument the !! throws.
        val type = LoginType.valueOf(arguments?.getString(TYPE)!!).ordinal + 1
        val message = arguments?.getString(MESSAGE)
        // Any action other than FinishLogin or ShowPin throws.
        loginViewModel.action.observe(
            viewLifecycleOwner,
            Observer { action ->
                when (action) {
                    LoginViewModel.Step.FinishLogin -> {
                        // Having a PIN code argument is what selects the delayed path over an
                        // immediate onLoginSuccess.
                        if (arguments?.getString(PIN_CODE) != null) { // With a PIN code, finish the login after a delay.
                            Handler(Looper.getMainLooper()).postDelayed(DelayedLoginRunnable(this), 2000)
                        } else {
                            (activity as? LoginHost)?.onLoginSuccess(null, false)
                        }
                    }
                    LoginViewModel.Step.ShowPin -> (activity as? LoginHost)?.showFragment(PinEntryFragment.Factory.newInstance(1, type, message))
                    else -> throw RuntimeException("Unknown parent action!")
                }
            }
        )
        loginViewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 1))

        // Emergency alert.
        lifecycle.addObserver(emergencyViewModelLazy.value)
        emergencyViewModelLazy.value.messages.observe(viewLifecycleOwner, Observer { messages ->
            emergencyViewModelLazy.value.showMessages(messages, requireActivity())
        })

        binding.registerLink.setOnClickWithTracking({
            // The registration address comes from the current config value at click time.
            val uri = loginViewModel.config.value.links.registration
            BrowserLauncher.openUrl(binding.registerLink.context, uri, true)
        }, trackingViewModel)

        binding.forgotPassword.setOnClickWithTracking({
            startActivity(Intent(binding.forgotPassword.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        // Clear errors when username or password is being changed.
        binding.inputLayoutUsername.editText?.let {
            it.addClearButton()
            { binding.inputLayoutUsername.isErrorEnabled = false }
        }

        binding.inputLayoutPassword.bindClearIconVisibility(binding.passwordClearIcon)
        { binding.inputLayoutPassword.isErrorEnabled = false }

        binding.toolbarInclude.toolbar.setNavigationOnClickListener(
            BackClickListener(this, 2)
        )

        // Set after the observers are attached, from the MESSAGE argument, which may be null.
        loginViewModel.message.value = message
    }

    companion object Factory {
        private const val TYPE = "key_type"
        private const val PIN_CODE = "pin_code"
        private const val MESSAGE = "key_message"

        /**
         * type is 1-based: 1 maps to entries[0], and 0 or a value above the entry count throws.
         * pinCode and message are stored only when non-null, so later getString calls return null
         * for them.
         */
        fun newInstance(type: Int, pinCode: String?, message: String?) = LoginFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, LoginType.entries[type - 1].name)
                if (pinCode != null) {
                    putString(PIN_CODE, pinCode)
                }
                if (message != null) {
                    putString(MESSAGE, message)
                }
            }
        }
    }
}
