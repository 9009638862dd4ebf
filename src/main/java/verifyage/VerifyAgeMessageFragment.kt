/*
 * Shows the message that opens the age verification, bound to the shared activity-scoped
 * VerifyAgeViewModel. The confirm button opens the bank list.
 */
package verifyage

import app.util.AnalyticsService
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.VerifyAgeBinding5 as FragmentVerifyAgeMessageBinding
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R

class VerifyAgeMessageFragment : BaseFragment<FragmentVerifyAgeMessageBinding>() {

    override fun getLayoutId() = R.layout.fragment_verify_age_message

    private val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent().viewModelFactory()).get(VerifyAgeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the screen view is tracked each time it comes to the front,
        // including on return from the bank list.
        viewModel.trackScreenView(AnalyticsService.Screen.VerifyAgeMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // Confirming the message goes on to the choice of bank.
        binding.confirmButton.setOnClickListener {
            // Replaces the content of R.id.container, which the host activity's layout must
            // provide. Because of addToBackStack, pressing back returns to this message.
            parentFragmentManager.beginTransaction().replace(R.id.container, SelectBankFragment()).addToBackStack(null).commit()
        }
    }
}
