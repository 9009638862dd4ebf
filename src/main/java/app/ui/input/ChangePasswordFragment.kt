/*
 * Screen where the user sets a new password. onViewCreated binds the view model, reads the pin
 * code and back-button flag from the arguments and wires the fields, clear buttons and observers.
 * Keyboard show and hide events, coming from either a window-insets listener or a registered
 * visibility listener, toggle hint views. submitPasswordChange validates locally, then builds a
 * Completable from the session state. The error handler and success action feed the outcome back
 * through the view model. The success action sets loading, which finishes the activity two seconds
 * later.
 */
package app.ui.input

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.ChangePasswordBinding2
import app.error.ErrorDetails
import app.ui.keyboard.KeyboardEvent
import app.ui.keyboard.KeyboardHelper
import app.ui.keyboard.KeyboardListener
import app.ui.keyboard.KeyboardVisibilityListener
import app.ui.listeners.DismissClickListener
import app.util.AnalyticsService
import app.util.PasswordUpdateAction
import app.util.SessionService
import app.util2.addClearButton
import app.util2.bindClearIconVisibility
import app.util2.hideKeyboard
import app.util2.setOnClickWithTracking
import observers.ErrorObserver
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.miljoenenspel.R

/**
 * This fragment lets a user change their password.
 */
class ChangePasswordFragment : BaseFragment<ChangePasswordBinding2>() {

    /**
     * Created on first access, so the view model is resolved only once the fragment is attached
     * and component is usable.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, component.viewModelFactory()).get(ChangePasswordViewModel::class.java) }
    val viewModel: ChangePasswordViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    private var keyboardListener: KeyboardListener? = null
    /**
     * Last keyboard state applied; it starts false, so a first "hidden" event is ignored.
     */
    private var keyboardVisible: Boolean = false
    @JvmField var animator: ValueAnimator = ObjectAnimator()

    /**
     * Repeated events with the same visibility return early, so the error is cleared and views
     * toggled only on real changes.
     */
    fun onKeyboardEvent(event: KeyboardEvent) {
        val visible = event.visible
        if (visible && keyboardVisible) {
            return
        }
        if (!visible && !keyboardVisible) {
            return
        }

        keyboardVisible = visible

        if (visible) {
            viewModel.error.value = null
        }

        binding.includedFieldBinding.emptyView.visibility = if (visible) View.GONE else View.VISIBLE
        binding.requirementHintContainer.alpha = if (visible) 0f else 1f
    }

    public override fun onResume() {
        super.onResume()
        val listener = object : KeyboardVisibilityListener() {
            override fun onEvent(animator: ValueAnimator, event: KeyboardEvent) {
                onKeyboardEvent(event)
            }
        }
        // Inside FragmentWrapperActivity, insets drive layout instead, so no keyboard listener is
        // registered and onPause has nothing to remove.
        if (requireActivity() is FragmentWrapperActivity) {
            binding.constraintLayout.setOnApplyWindowInsetsListener(ContentInsetsListener(this))
        } else {
            keyboardListener = listener.register(requireActivity())
        }

        viewModel.trackScreenView(AnalyticsService.Screen.ChangePassword)
    }

    public override fun onPause() {
        super.onPause()

        val parent = view
        parent?.let { hideKeyboard(it) }

        // Activity and listener are captured now so the delayed removal still has them after the
        // fragment moves on. The 300 ms delay lets the keyboard hide first.
        val c = requireActivity()
        val pending = keyboardListener
        parent?.postDelayed({
            pending?.let { l ->
                KeyboardHelper.from(c).rootView.viewTreeObserver.removeOnPreDrawListener(l)
            }
        }, 300)
    }

    override fun onDestroyView() {
        // Detached before super so binding is still available.
        binding.constraintLayout.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The pin code argument is kept as currentPassword and later passed to
        // PasswordUpdateAction on success.
        viewModel.currentPassword.value = arguments?.getString(Args.ARG_PASSCODE)

        binding.submitButton.setOnClickWithTracking({
            submitPasswordChange()
        }, trackingViewModel)

        binding.repeatInputLayout.editText?.setOnEditorActionListener(ChangePasswordEditorListener(this))

        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))

        binding.includedFieldBinding.toolbar.setNavigationOnClickListener(DismissClickListener(this, 1))
        // Reads the loggedIn value that newInstance stored under ARG_SHOW_BACK; a missing argument
        // leaves null.
        viewModel.formEnabled.value = arguments?.getBoolean(Args.ARG_SHOW_BACK)

        binding.passwordInputLayout.editText?.addClearButton {
            binding.passwordInputLayout.isErrorEnabled = false
        }
        binding.passwordInputLayout.bindClearIconVisibility(binding.imageView) {
            binding.passwordInputLayout.isErrorEnabled = false
        }
        binding.repeatInputLayout.editText?.addClearButton {
            binding.repeatInputLayout.isErrorEnabled = false
        }
        binding.repeatInputLayout.bindClearIconVisibility(binding.imageView2) {
            binding.repeatInputLayout.isErrorEnabled = false
        }

        binding.passwordForCode.setOnClickWithTracking({
            startActivity(Intent(binding.passwordForCode.context, ForgotPasswordActivity::class.java))
        }, trackingViewModel)

        // Only ChangePasswordAction sets loading to true, so a successful change closes the
        // activity after 2000 ms.
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it == true) {
                binding.root.postDelayed(FinishActivityRunnable(this), 2000)
            }
        })

        // With no feature or an enabled one, the title is hidden, the forgot-password link is
        // shown and the focus and strength listeners are attached to the repeat field.
        viewModel.loginFeature.observe(viewLifecycleOwner, Observer<Feature?> { feature ->
            if (feature == null || !feature.disabled) {
                binding.includedToolbarBinding.titleText.visibility = View.GONE
                binding.passwordForCode.visibility = View.VISIBLE

                binding.repeatInputLayout.editText?.onFocusChangeListener = FocusVisibilityListener(this)
                binding.repeatInputLayout.editText?.addTextChangedListener(PasswordStrengthWatcher(this))
            }
        })
    }

    fun submitPasswordChange() {
        hideKeyboard(binding.root)
        binding.passwordInputLayout.editText?.clearFocus()
        binding.imageView.visibility = View.GONE
        binding.repeatInputLayout.editText?.clearFocus()
        binding.imageView2.visibility = View.GONE

        val model = viewModel
        // The comparison is case-sensitive, and it also matches when both values are null, so an
        // untouched form reports SimilarPassword without contacting the server.
        if (model.enteredCurrentPassword.value.equals(model.newPassword.value, ignoreCase = false)) {
            model.error.value = model.errorMapper.mapError(Throwable(), ErrorDetails(ErrorDetails.Reason.SimilarPassword))
        } else {
            model.busy.value = true
            // Missing field values are sent as empty strings.
            val oldPassword = model.enteredCurrentPassword.value ?: ""
            val newPassword = model.newPassword.value ?: ""
            val pinCode = model.currentPassword.value
            val sessionService = model.sessionService

            // Expiry is checked before reading the token, so an expired session fails immediately
            // with SessionExpiredException.
            val completable: Completable = if (sessionService.isSessionExpired()) {
                Completable.error(SessionService.SessionExpiredException())
            } else {
                val sessionToken = sessionService.accessToken()
                if (sessionToken != null) {
                    val request = PasswordChangeRequest(oldPassword, newPassword)
                    // Results are moved to the main thread before PasswordUpdateAction runs and
                    // before the LiveData-writing callbacks fire.
                    sessionService.api.changePassword(sessionToken, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(PasswordUpdateAction(pinCode, newPassword, sessionService))
                } else {
                    // Without a token, expiry is checked again to choose between an expired
                    // session and not being logged in.
                    val error: Throwable = if (sessionService.isSessionExpired()) {
                        SessionService.SessionExpiredException()
                    } else {
                        SessionService.NotLoggedInException()
                    }
                    Completable.error(error)
                }
            }

            // subscribeBy takes onError first and onComplete second. Adding the disposable to the
            // view model ties the request to the view model's lifetime rather than the view's.
            model.disposables.add(completable.subscribeBy(ChangePasswordErrorHandler(model), ChangePasswordAction(model)))
        }
    }

    companion object Factory {
        const val DEFAULT_ID = 0

        /**
         * pinCode may be null; loggedIn becomes the initial formEnabled value.
         */
        fun newInstance(pinCode: String?, loggedIn: Boolean): ChangePasswordFragment {
            val f = ChangePasswordFragment()
            val args = Bundle().apply {
                putString(Args.ARG_PASSCODE, pinCode)
                putBoolean(Args.ARG_SHOW_BACK, loggedIn)
            }
            f.arguments = args
            return f
        }
    }

    internal object Args {
        const val ARG_PASSCODE = "pin_code"
        const val ARG_SHOW_BACK = "show_back"
    }
}
