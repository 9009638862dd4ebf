/*
 * Runs PIN entry for five modes: choosing a new PIN, logging in, changing the PIN, logging in to
 * enable fingerprint and logging in to change the password. Factory.newInstance stores the mode
 * and login type as enum names, and onViewCreated turns them back into 1-based numbers that later
 * branches compare against. The PinEntryView listener does the mode's work through the view
 * model's session and LiveData. Outcomes come back as UiState values, which the uiState observer
 * turns into navigation, delayed runnables or dialogs. While isLoading is true, input is disabled
 * and any PIN entered is ignored.
 */
package nl.jalsatra.android.user.pin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.util.AnalyticsService
import auth.ChangePinMapper
import auth.PinCipher
import app.util.SessionService
import base.BaseFragment
import nl.CallbackHolder
import app.mitevex.BackClickListener
import app.databinding.PinEntryBinding
import emergency.Screen
import app.util2.hideKeyboard
import app.util2.observeIoThenMainCompletable
import app.util2.setOnClickWithTracking
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import login.LoginFragmentHolder
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.fingerprint.EntryType
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.LoginType
import nl.jalsatra.android.user.pin.PinEntryViewModel.UiState
import nl.jalsatra.miljoenenspel.R
import observers.ErrorObserver
import pinentry.BiometricsExceededOkListener
import pinentry.ExceededOkListener
import pinentry.FocusPinRunnable
import pinentry.PinRemovedOkListener
import pinentry.ResetPinProceedListener
import pinentry.ResetPinWarningRunnable
import pinentry.RetryBlockedRunnable
import pinentry.RetryFailureRunnable
import results.ChangedCredentialsCallback

class PinEntryFragment : BaseFragment<PinEntryBinding>() {

    /**
     * Registered as a field initializer so the registration happens before the fragment is
     * started, which the Activity Result API requires. It is launched only from the
     * ChangedCredentials UI state.
     */
    private val changedCredentialsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChangedCredentialsCallback(this, 5))

    /**
     * Created on first use without synchronization. Every access here comes from lifecycle
     * callbacks, view listeners or LiveData observers.
     */
    private val viewModel: PinEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component.viewModelFactory()).get(PinEntryViewModel::class.java)
    }

    /**
     * The screen is set to Login once, when the instance is first created. The instance is only
     * created if onViewCreated decides emergency messages are needed.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, component.viewModelFactory())
            .get(EmergencyMessageViewModel::class.java).also { it.setScreen(Screen.Login) }
    }

    /**
     * Assigned in onViewCreated. onResume reads it, so it depends on onViewCreated having run
     * first.
     */
    private lateinit var entryMode: PinEntryViewModel.EntryMode

    override fun getLayoutId(): Int {
        return R.layout.fragment_pin_entry
    }

    object Factory {
        @JvmStatic
        fun newInstance(type: Int, loginType: Int, message: String?): PinEntryFragment {
            val fragment = PinEntryFragment()
            val args = Bundle()

            args.putString(ARG_ENTRY_TYPE, PinEntryViewModel.EntryMode.entries[type - 1].name)
            args.putString(ARG_LOGIN_TYPE, LoginType.entries[loginType - 1].name)
            // The message is optional. Without it the key is absent and pinMessage later becomes
            // null.
            message?.let {
                args.putString(KEY_PIN_MESSAGE, it)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        // Detaches the keypad's insets listener before the base class tears down the view.
        binding.keypad.setOnApplyWindowInsetsListener(null)

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // The view can already be gone here. In that case there is no keyboard to hide and the
        // method returns.
        val view = view ?: return
        view.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Uses the same condition as usesFingerprint in onViewCreated. The fingerprint action is
        // posted 100 ms later on the main looper, and it is skipped if the fragment has lost its
        // activity by then.
        if (entryMode == PinEntryViewModel.EntryMode.LoginWithPin && viewModel.canUseFingerprint()) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let {
                    viewModel.dispatch(it, PinEntryViewModel.Action.Fingerprint)
                }
            }, 100)
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both !! and valueOf throw if the argument is missing or is not an enum name. The 1-based
        // result is what the when below and the later checks for 3, 4 and 5 compare with.
        val entryType = PinEntryViewModel.EntryMode.valueOf(arguments?.getString(ARG_ENTRY_TYPE)!!).ordinal + 1
        val message = arguments?.getString(KEY_PIN_MESSAGE)

        // Maps the number back to the mode in the same order used by Factory; any other number
        // throws.
        val mode = when (entryType) {
            1 -> PinEntryViewModel.EntryMode.EnterNewPin
            2 -> PinEntryViewModel.EntryMode.LoginWithPin
            3 -> PinEntryViewModel.EntryMode.ChangePin
            4 -> PinEntryViewModel.EntryMode.LoginToEnableFingerprint
            5 -> PinEntryViewModel.EntryMode.LoginToChangePassword
            else -> throw NoWhenBranchMatchedException()
        }

        entryMode = mode

        // Also 1-based. A value of 1 hides the back button, and the FingerprintFragment arguments
        // convert it back with loginType - 1.
        val loginType = LoginType.valueOf(arguments?.getString(ARG_LOGIN_TYPE)!!).ordinal + 1

        binding.toolbar.toolbar.setNavigationOnClickListener(BackClickListener(this, 5))
        // The mode is handed to the view model before any listener or observer below is attached.
        viewModel.setPinEntryMode(entryMode)

        // When the fingerprint prompt is used, the keyboard is not shown automatically
        var usesFingerprint = false
        // When this is true the fingerprint prompt replaces the keyboard: the feature observer
        // skips showSoftKeyboard and emergency messages are not observed.
        if (entryMode == PinEntryViewModel.EntryMode.LoginWithPin && viewModel.canUseFingerprint()) {
            usesFingerprint = true
        }

        // Check if we need emergency messages, if so we start by observing so
        // that we don't miss emergency messages because the view can not be attached
        if ((!usesFingerprint &&
                (entryMode == PinEntryViewModel.EntryMode.LoginWithPin ||
                        entryMode == PinEntryViewModel.EntryMode.LoginToEnableFingerprint)) ||
            (entryMode == PinEntryViewModel.EntryMode.ChangePin)
        ) {
            // The view model observes the fragment's own lifecycle, while its message LiveData is
            // bound to the view lifecycle.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner, {
                emergencyViewModel.showMessages(it, requireActivity())
            })
        }

        // A null message clears any text left from before.
        viewModel.pinMessage.value = message

        // The back button is shown only when the host is a FragmentWrapperActivity and loginType
        // is not 1.
        viewModel.showBackButton.value =
            requireActivity() is FragmentWrapperActivity && (loginType != 1)

        binding.setPinEntryViewModel(viewModel)

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // after > 0 means characters are being inserted, so typing clears the current
                // error, while deleting leaves it shown.
                if (after > 0) {
                    viewModel.error.value = null
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }

        binding.pinEntry.editText.addTextChangedListener(textWatcher)

        binding.pinEntry.setOnPinEnteredListener(object : PinEntryView.PinEnteredListener {
            override fun onPinEntered(pin: String) {

                val viewModel = viewModel

                // Ignore entered pins while a request is still running.
                if (viewModel.isLoading.value == true) {
                    return
                }

                // Branches on the view model's live mode rather than the entryMode field. A null
                // or unlisted value falls through to the empty else.
                when (viewModel.modeLive.value) {
                    PinEntryViewModel.EntryMode.EnterNewPin,
                    PinEntryViewModel.EntryMode.ChangePin -> {

                        val session = viewModel.session
                        val firstPinLive = viewModel.firstPin
                        val pinLive = viewModel.pin

                        // Each new PIN is entered twice. For example, entering 1234 stores it in
                        // firstPin and clears pin and the view. Entering 1234 again reaches the
                        // match branch below, while 1235 resets to the first step with an error.
                        if (firstPinLive.value == null) {
                            // first pin entry
                            // - switch to new pin entry state
                            firstPinLive.value = pinLive.value
                            pinLive.postValue(null)
                            viewModel.clearEntry()
                            return
                        }
                        if (firstPinLive.value == pinLive.value) {
                            // pins are the same

                            val savedPinValue = viewModel.savedPin.value

                            // With no saved PIN, the new PIN is stored locally and no request is
                            // made. hasPin then checks that the store took effect: success gives
                            // Retry with the PIN, otherwise Failure.
                            if (savedPinValue == null) {
                                // no previous pin
                                // - store the new pin
                                // - inform owner of result
                                session.setPin(viewModel.firstPin.value!!)

                                if (session.hasPin()) {
                                    viewModel.uiState.value =
                                        PinEntryViewModel.UiState.Retry(viewModel.firstPin.value!!)
                                } else {
                                    viewModel.uiState.value =
                                        PinEntryViewModel.UiState.Failure(viewModel.firstPin.value)
                                }

                                // Tracked on both the Retry and Failure outcomes.
                                viewModel.trackEvent(AnalyticsService.Event.PinSuccess)

                                return
                            }

                            // previous pin known (pin change)
                            // - decrypt the stored secret with the previous pin
                            // - generate salt for new pin and encrypt it with the new pin
                            // - submit change pin request

                            viewModel.isLoading.value = true

                            val pin = viewModel.firstPin.value!!

                            // Read before the request is built and passed to PinSubmitAction.
                            val isPinChange = viewModel.session.isPinChange()
                            val oldPin = viewModel.savedPin.value!!
                            val pinCipher = viewModel.session.pinCipher
                            val sessionCache = viewModel.session.cache
                            val localSecret = sessionCache.preferences.getString("locally_encrypted_secret", null)
                            val credentials = sessionCache.credentials

                            // The change needs both the locally encrypted secret and stored
                            // credentials. If either is missing, MissingCredentials is returned
                            // and no request is made.
                            val singleSource = if (localSecret != null && credentials != null) {
                                run decryptSecret@{
                                    // Decryption runs right away while the Completable is being
                                    // built, not on subscribe. Any exception counts as one wrong
                                    // old PIN.
                                    val secret = try {
                                        pinCipher.decrypt(localSecret, oldPin)
                                    } catch (e: Exception) {
                                        // For example, a stored count of 1 becomes 2, which is
                                        // saved and reported as PinAttemptFailure. A stored 2
                                        // becomes 3, which resets the session and reports
                                        // PinLockedFailure without saving the count.
                                        val failedPinAttempts =
                                            sessionCache.preferences.getInt("failed_pin_attempts", 0) + 1

                                        if (failedPinAttempts == 3) {
                                            session.resetSession(true)
                                            return@decryptSecret Completable.error(SessionService.PinLockedFailure())
                                        }

                                        sessionCache.saveFailedAttempts(failedPinAttempts)
                                        return@decryptSecret Completable.error(SessionService.PinAttemptFailure())
                                    }

                                    // A fresh salt is sent in the request. The value from
                                    // PinCipher.encrypt is passed to ChangePinMapper together with
                                    // the session, for use on the response.
                                    val newSalt = PinCipher.generateSalt()
                                    val encryptedSecret = PinCipher.encrypt(newSalt, pin)

                                    // The request carries the stored encrypted credentials, the
                                    // decrypted old secret and the new salt. ignoreElement leaves
                                    // only completion or error for the subscriber.
                                    session.api
                                        .changePincode(
                                            MobileReLoginRequest(
                                                credentials.encryptedUsername,
                                                credentials.encryptedPassword,
                                                secret,
                                                newSalt
                                            ),
                                            null
                                        )
                                        .map(ChangePinMapper(session, encryptedSecret))
                                        .ignoreElement()
                                        .observeIoThenMainCompletable()
                                }
                            } else {
                                Completable.error(SessionService.MissingCredentials())
                            }

                            // The subscription is kept in the view model's disposables. Errors go
                            // to PinLoginErrorHandler and completion goes to PinSubmitAction with
                            // the new PIN.
                            viewModel.disposables.add(
                                singleSource.subscribeBy(
                                    PinLoginErrorHandler(viewModel),
                                    PinSubmitAction(viewModel, isPinChange, pin)
                                )
                            )
                        } else {
                            // pins are not the same
                            // - inform owner of result
                            // - reset the state to try again

                            Logger.warn("User entered two pins which do not match.")

                            // Clearing firstPin makes the next entry start again from the first
                            // step.
                            firstPinLive.value = null
                            pinLive.postValue(null)
                            viewModel.clearEntry()

                            val entryMode = viewModel.modeLive.value
                            // Error takes the message text first and the title second. Only
                            // EnterNewPin or ChangePin reach this branch, so ChangePin gets the
                            // change-pin texts and EnterNewPin the login texts.
                            val error = Error(
                                Throwable("Pins do not match"),
                                viewModel.context.getString(
                                    if (entryMode == PinEntryViewModel.EntryMode.ChangePin ||
                                        entryMode == PinEntryViewModel.EntryMode.LoginToChangePassword
                                    ) {
                                        R.string.pin_entry_pins_do_not_match_change_pin_message
                                    } else {
                                        R.string.pin_entry_pins_do_not_match_login_message
                                    }
                                ),
                                viewModel.context.getString(
                                    if (entryMode == PinEntryViewModel.EntryMode.ChangePin ||
                                        entryMode == PinEntryViewModel.EntryMode.LoginToChangePassword
                                    ) {
                                        R.string.pin_entry_pins_do_not_match_change_pin_title
                                    } else {
                                        R.string.pin_entry_pins_do_not_match_login_title
                                    }
                                )
                            )
                            // Shown through the ErrorObserver attached below. The text watcher
                            // clears it again when typing starts.
                            viewModel.error.value = error
                        }
                    }
                    PinEntryViewModel.EntryMode.LoginWithPin,
                    PinEntryViewModel.EntryMode.LoginToEnableFingerprint -> {
                        // pin!! throws if the live PIN is null. Login with false as the second
                        // argument reports to the login failure and success handlers.
                        viewModel.isLoading.value = true

                        val disposables = viewModel.disposables
                        val session = viewModel.session
                        val pinLive = viewModel.pin

                        disposables.add(
                            session.login(pinLive.value!!, false).subscribeBy(
                                PinLoginFailureHandler(viewModel),
                                PinSuccessHandler(viewModel)
                            )
                        )
                    }
                    // Same login call but with true. PinNewPinHandler receives the entered PIN for
                    // its follow-up.
                    PinEntryViewModel.EntryMode.LoginToChangePassword -> {
                        viewModel.isLoading.value = true

                        val disposables = viewModel.disposables
                        val session = viewModel.session
                        val pinLive = viewModel.pin

                        val pin = pinLive.value!!
                        disposables.add(
                            session.login(pin, true).subscribeBy(
                                PinChangeFailureHandler(viewModel),
                                PinNewPinHandler(viewModel, pin)
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        })
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this, 11))

        // Resetting the PIN needs confirmation in a dialog that cannot be dismissed by back or by
        // tapping outside. Cancel just closes it, and the click is tracked through
        // trackingViewModel.
        binding.usernameLogin.setOnClickWithTracking({
            val builder = AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
            builder.setTitle(R.string.pin_login_warning_reset_pin_title)
            builder.setMessage(R.string.pin_login_warning_reset_pin_message)
                .setCancelable(false)
                .setPositiveButton(R.string.pin_login_warning_reset_pin_proceed, ResetPinProceedListener(this))
                .setNegativeButton(R.string.pin_login_warning_reset_pin_cancel, null)
                .show()
        }, trackingViewModel)

        // CallbackHolder is cleared for every state. Most states then hide the keyboard and
        // disable the pin view before acting, so no further PIN can be typed meanwhile.
        viewModel.uiState.observe(viewLifecycleOwner, {
            CallbackHolder.clear()
            if (it is UiState.LoginSuccess) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false
                (requireActivity() as LoginFragmentHolder).onLoginSuccess(
                    it.authResponse,
                    false
                )
            } else if (it is UiState.Failure) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false

                // Posted on the pin view, so RetryFailureRunnable runs about 2 seconds after the
                // keyboard is hidden.
                binding.pinEntry.postDelayed(RetryFailureRunnable(this, it), 2000)
            } else if (it is UiState.FingerprintPrompt) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false

                // entryType 4 (LoginToEnableFingerprint) gives 2 and every other type gives 1.
                // Both are turned into 0-based EntryType entries, for example 2 becomes
                // entries[1].
                val fingerprintMode = if (entryType == 4) 2 else 1
                (activity as? LoginFragmentHolder)?.showFragment(
                    FingerprintFragment.Factory.newInstance(
                        it.pin,
                        EntryType.entries[fingerprintMode - 1],
                        LoginType.entries[loginType - 1]
                    )
                )
            } else if (it is UiState.Retry) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false

                // Posted with the same 2 second delay as Failure. It receives both entryType and
                // loginType.
                binding.pinEntry.postDelayed(
                    RetryBlockedRunnable(entryType, this, it, loginType),
                    2000
                )
            } else if (it is UiState.Submitted) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false

                // Hands the state's data back to the view model as a Submit action with the
                // activity.
                viewModel.dispatch(
                    requireActivity(),
                    PinEntryViewModel.Action.Submit(it.data)
                )
            } else if (it is UiState.Reset) {
                binding.pinEntry.hideKeyboard()
                binding.pinEntry.isEnabled = false

                // Shows the reset warning after a short 100 ms delay.
                binding.pinEntry.postDelayed(ResetPinWarningRunnable(this, it), 100)
            } else if (it is UiState.HideKeyboard) {
                // Unlike the other states, this one leaves the pin view enabled and only hides the
                // keyboard and refocuses.
                hideKeyboard(this)
            } else if (it is UiState.AttemptsExceeded) {
                // Entry types 4 and 5 get the biometrics dialog and type 3 gets the change-pin
                // dialog; both cannot be dismissed. Types 1 and 2 get the pin-removed dialog,
                // which can be dismissed because it does not call setCancelable(false).
                when (entryType) {
                    4, 5 -> {
                        AlertDialog.Builder(
                            requireActivity(),
                            R.style.NLOAppTheme_Dialog
                        ).apply {
                            setTitle(R.string.error_activate_biometrics_attempts_exceeded_title)
                            setMessage(R.string.error_activate_biometrics_attempts_exceeded_message)
                            setCancelable(false)
                            setPositiveButton(
                                R.string.error_activate_biometrics_attempts_exceeded_ok,
                                BiometricsExceededOkListener(this@PinEntryFragment))
                        }.show()
                    }
                    3 -> {
                        AlertDialog.Builder(requireActivity(),
                            R.style.NLOAppTheme_Dialog).apply {
                            setTitle(R.string.error_change_pin_attempts_exceeded_title)
                            setMessage(R.string.error_change_pin_biometrics_attempts_exceeded_message)
                            setCancelable(false)
                            setPositiveButton(
                                R.string.error_change_pin_biometrics_attempts_exceeded_ok,
                                ExceededOkListener(this@PinEntryFragment))
                        }.show()
                    }
                    else -> {
                        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog).apply {
                            setTitle(R.string.error_pin_removed_title)
                            setMessage(R.string.error_pin_removed)
                            setPositiveButton(
                                R.string.ok,
                                PinRemovedOkListener(this@PinEntryFragment))
                        }.show()
                    }
                }
            } else if (it is UiState.ShowKeyboard) {
                binding.pinEntry.showSoftKeyboard()
            } else if (it is UiState.ChangedCredentials) {
                // The new PIN travels in the pin_code extra. The result goes to the callback
                // registered in changedCredentialsLauncher.
                changedCredentialsLauncher.launch(
                    Intent(
                        requireContext(),
                        ChangedCredentialsActivity::class.java
                    ).apply {
                        putExtra("pin_code", it.pin)
                    })
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner, {
            // Only an explicit true disables the view, so a null value counts as not loading.
            binding.pinEntry.isEnabled = it != true
        })

        viewModel.feature.observe(viewLifecycleOwner, {
            // We need to distinguish the way to show keyboard based on Build version and also whether fingerprint/biometrics should be used
            if (!usesFingerprint && (it == null || !it.disabled)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    binding.pinEntry.postDelayed({ binding.pinEntry.showSoftKeyboard() }, 300)
                } else {
                    (binding.pinEntry).showSoftKeyboard()
                }
            }
        })
    }

    companion object {
        private const val ARG_ENTRY_TYPE = "type"
        private const val ARG_LOGIN_TYPE = "login_type"
        private const val KEY_PIN_MESSAGE = "key_message"

        /**
         * Does nothing once the view is gone. Otherwise it hides the keyboard and then posts
         * FocusPinRunnable 100 ms later on the same view.
         */
        private fun hideKeyboard(fragment: PinEntryFragment) {
            val view = fragment.view ?: return
            view.hideKeyboard()

            view.postDelayed(FocusPinRunnable(fragment), 100)

        }

    }
}
