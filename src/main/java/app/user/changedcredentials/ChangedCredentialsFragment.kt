/*
 * Shows a single-button screen whose button posts Finished to a view model shared at activity
 * scope, and hands each observed event to a PinResultAction built around this fragment.
 */
package app.user.changedcredentials

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.SingleButtonBinding
import app.util2.setOnClickWithTracking
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel
import nl.jalsatra.android.user.changedcredentials.PinResultAction
import nl.jalsatra.miljoenenspel.R

class ChangedCredentialsFragment : BaseFragment<SingleButtonBinding>() {

    /**
     * Scoped to the activity, so other fragments of that activity receive the same instance; lazy
     * defers creation until first access, when the fragment is attached.
     */
    val viewModel: ChangedCredentialsViewModel by lazy {
        ViewModelProvider(requireActivity(), component().viewModelFactory())
            .get(ChangedCredentialsViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_changed_credentials

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes sure the shared view model exists before the content is bound
        viewModel
        binding.bindContent()
        binding.actionButton.setOnClickWithTracking({
            viewModel.events.value =
                ChangedCredentialsViewModel.Event.Finished
        }, viewModel)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // recreated view does not pile up stale observers.
        viewModel.events.observe(viewLifecycleOwner, PinResultAction(this))
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
