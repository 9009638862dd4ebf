/*
 * Binds the shared view model to the layout, turns each button into a state change, and lets one
 * observer, made per view, react to every state.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.PasswordExpiredBinding
import base.BaseFragment
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredStateObserver
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel.PasswordExpiredState
import nl.jalsatra.miljoenenspel.R

/**
 * The expired-password prompt of PasswordExpiredActivity: change the password now or later. It shares the activity's
 * view model (which holds the PIN), and [PasswordExpiredStateObserver] acts on the choice.
 */
class PasswordExpiredFragment : BaseFragment<PasswordExpiredBinding>() {

    /**
     * Scoped to the activity, so this is the activity's instance; being lazy, it must first be
     * read while the fragment is attached.
     */
    val viewModel: PasswordExpiredViewModel by lazy {
        ViewModelProvider(requireActivity(), component.viewModelFactory())[PasswordExpiredViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_expired_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.submitButton.setOnClickListener { viewModel.state.value = PasswordExpiredState.PasswordExpiredChanged }
        binding.messageView.setOnClickListener { viewModel.state.value = PasswordExpiredState.PasswordExpiredCancelled }
        val observer = PasswordExpiredStateObserver(this)
        // Tying the observation to the view's lifecycle ends it when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.state.observe(viewLifecycleOwner) { observer(it) }
    }
}
