/*
 * Screen that offers fingerprint login for a PIN passed in its arguments, along with an entry type
 * and a login type. The action button runs ActivateAction, while tapping the title skips
 * activation. Errors from the view model become dialogs. Close actions call the host activity's
 * LoginListener, either at once or two seconds later. Only the LOCKING entry type also observes
 * and shows emergency messages.
 */
package nl.jalsatra.android.user.fingerprint

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.FingerprintBinding
import app.util.AnalyticsService
import app.util2.setOnClickWithTracking
import base.BaseFragment
import emergency.Screen
import login.LoginListener
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.miljoenenspel.R
import ui.InsetsListener

class FingerprintFragment : BaseFragment<FingerprintBinding>() {

    /**
     * Created on first access without synchronisation; it is read from lifecycle callbacks and
     * click handlers on the main thread.
     */
    val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, injector.viewModelFactory()).get(FingerprintViewModel::class.java)
    }


    /**
     * The emergency screen is set to Login the first time this view model is obtained.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, injector.viewModelFactory()).get(EmergencyMessageViewModel::class.java).apply {
            setScreen(Screen.Login)
        }
    }

    object Factory {
        /**
         * Enums are stored by name and read back with valueOf in onViewCreated, so the stored
         * names must match existing constants.
         */
        fun newInstance(pinCode: String, type: EntryType, loginType: LoginType) = FingerprintFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PIN_CODE, pinCode)
                putString(ARG_TYPE, type.name)
                putString(ARG_LOGIN_TYPE, loginType.name)
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_fingerprint
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(AnalyticsService.Screen.Login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = EntryType.valueOf(arguments?.getString(ARG_TYPE)!!)
        val loginType = LoginType.valueOf(arguments?.getString(ARG_LOGIN_TYPE)!!)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Emergency messages are allowed only when the host is a FragmentWrapperActivity and the
        // login type is not ROAD_A_BENEFIT.
        viewModel.emergencyAllowed.value = ((requireActivity() is FragmentWrapperActivity)
                                            && loginType != LoginType.ROAD_A_BENEFIT)
        binding.setViewModel(viewModel)

        if (type == EntryType.LOCKING) {
            // Emergency messages follow the fragment's lifecycle, and other entry types neither
            // observe nor show them.
            lifecycle.addObserver(emergencyViewModel)
            emergencyViewModel.messages.observe(viewLifecycleOwner, Observer { list ->
                emergencyViewModel.showMessages(list, requireActivity())
            })
        }

        viewModel.featureData.observe(viewLifecycleOwner, Observer {
            // A missing feature or one that is not disabled attaches ActivateAction; a disabled
            // feature leaves the button without it.
            if(it == null || !it.disabled){
                binding.actionButton.setOnClickWithTracking(ActivateAction(this), trackingViewModel)
            }

        })
        viewModel.errors.observe(viewLifecycleOwner, Observer { error ->
            requireActivity().showErrorDialog(error, viewModel.brandName)
        })

        binding.titleText.setOnClickWithTracking({
            if (type == EntryType.LOCKING) {
                // Skipping during LOCKING clears the pending PIN and closes through closeActions
                // with an immediate Close; other entry types report login success directly.
                viewModel.sessionService.pendingPinCode.postValue(null)
                val pinCode = arguments?.getString(ARG_PIN_CODE)
                viewModel.loading.value = true
                viewModel.closeActions.value = FingerprintViewModel.CloseAction.Close(pinCode)
            } else {
                (activity as? LoginListener)?.onLoginSuccess(arguments?.getString(ARG_PIN_CODE), false)
            }
        }, trackingViewModel)

        viewModel.closeActions.observe(viewLifecycleOwner, Observer {
            // CloseWithDelay is posted after a successful activation, and onLoginSuccess then
            // waits 2000 ms; Close calls it immediately.
            when (it) {
                is FingerprintViewModel.CloseAction.CloseWithDelay -> binding.root.postDelayed({
                    (activity as? LoginListener)?.onLoginSuccess(it.pinCode, false)
                },
                        2000)
                is FingerprintViewModel.CloseAction.Close -> (activity as? LoginListener)?.onLoginSuccess(it.pinCode, false)
            }
        })

        binding.container.setOnApplyWindowInsetsListener(InsetsListener())
    }

    companion object {
        /**
         * Argument keys, also used by ActivateAction to read the PIN.
         */
        const val ARG_PIN_CODE = "pin_code"
        const val ARG_TYPE = "type"
        const val ARG_LOGIN_TYPE = "login_type"
    }
}
